<#include "/head.ftlh">
<h3>渠道人员</h3>
<form id="search">用户名 <input name="userName"> 渠道 <select name="channelId" id="searchChannel"><option value="">全部</option></select>
<button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>用户名</th><th>渠道</th><th>状态(1启用)</th><th>创建时间</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 渠道 <select name="channelId" id="channelId"></select> 用户名 <input name="userName">
密码 <input type="password" name="password" placeholder="不修改留空"> 状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select>
<button type="button" onclick="save('/channel/user/saveUser')">保存</button></form>
<script>
grid = {url: '/channel/user/searchUsers', cols: ['id', 'userName', 'channelName', 'status', 'createTime'], ops: function (r) {
	return btn('编辑', 'edit', '/channel/user/getChannelUserInfo', {id: r.id});
}};
post('/mh/basicSet/channel/getChannel', null, function (r) { options('channelId', r.data.list, 'channelName'); options('searchChannel', r.data.list, 'channelName'); });
load();
</script>
</body></html>
