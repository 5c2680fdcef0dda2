<#include "/head.ftlh">
<h3>用户管理</h3>
<form id="search">账号 <input name="account"> VIP <select name="vip"><option value="">全部</option><option value="1">是</option><option value="0">否</option></select>
渠道 <select name="channelId" id="searchChannel"><option value="">全部</option></select> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>账号</th><th>漫币</th><th>VIP</th><th>VIP到期</th><th>渠道</th><th>状态</th><th>注册时间</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<script>
grid = {url: '/mh/user/searchUser', cols: ['id', 'account', 'gold', 'vip', 'vipEndTime', 'channelId', 'status', 'createTime'], ops: function (r) {
	return btn('改密码', 'ask', '/mh/user/changeUserPwd', 'password', '新密码', {userId: r.id})
		+ btn('加减漫币', 'ask', '/mh/user/addOrSubtractGold', 'gold', '漫币数(减少填负数)', {userId: r.id})
		+ btn('VIP到期', 'ask', '/mh/user/setVipTime', 'vipEndTime', 'VIP到期日(yyyy-MM-dd)', {userId: r.id});
}};
post('/mh/basicSet/channel/getChannel', null, function (r) { options('searchChannel', r.data.list, 'channelName'); });
load();
</script>
</body></html>
