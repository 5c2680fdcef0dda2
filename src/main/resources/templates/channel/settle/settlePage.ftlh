<#include "/head.ftlh">
<h3>渠道结算</h3>
<form id="search">渠道 <select name="channelId" id="searchChannel"><option value="">全部</option></select>
状态 <select name="status"><option value="">全部</option><option value="0">未结算</option><option value="1">已结算</option></select>
<button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>渠道</th><th>日期</th><th>订单数</th><th>金额</th><th>状态(1已结算)</th><th>结算时间</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<script>
grid = {url: '/channel/settle/searchSettlementList', cols: ['id', 'channelName', 'statDate', 'orderCount', 'amount', 'status', 'settlementTime'], ops: function (r) {
	return r.status == 0 ? btn('结算', 'act', '/channel/settle/doSettlement', {settleId: r.id}) : '';
}};
post('/mh/basicSet/channel/getChannel', null, function (r) { options('searchChannel', r.data.list, 'channelName'); });
load();
</script>
</body></html>
