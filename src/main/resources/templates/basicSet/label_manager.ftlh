<#include "/head.ftlh">
<h3>标签管理</h3>
<form id="search">标签名 <input name="labelName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>标签名</th><th>状态(1启用)</th><th>创建人</th><th>创建时间</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 名称 <input name="labelName">
状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select>
<button type="button" onclick="save('/mh/basicSet/label/saveLabel')">保存</button></form>
<script>
grid = {url: '/mh/basicSet/label/searchLabels', cols: ['id', 'labelName', 'status', 'createUserId', 'createTime'], ops: function (r) { return btn('编辑', 'fill', r); }};
load();
</script>
</body></html>
