<#include "/head.ftlh">
<h3>版本管理</h3>
<form id="search">版本名 <input name="versionName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>版本号</th><th>版本名</th><th>说明</th><th>安装包</th><th>创建时间</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 版本号 <input name="versionCode"> 版本名 <input name="versionName">
说明 <input name="content"> 安装包 <input type="file" name="apkFile">
<button type="button" onclick="save('/mh/basicSet/version/saveVersion')">保存</button></form>
<script>
grid = {url: '/mh/basicSet/version/searchVersion', cols: ['id', 'versionCode', 'versionName', 'content', 'apkUrl', 'createTime'], ops: function (r) {
	return btn('编辑', 'edit', '/mh/basicSet/version/getVersion', {id: r.id});
}};
load();
</script>
</body></html>
