<#include "/head.ftlh">
<h3>订单查询</h3>
<form id="search">订单号 <input name="orderNo"> 账号 <input name="account">
状态 <select name="status"><option value="">全部</option><option value="1">已支付</option><option value="0">未支付</option></select>
从 <input type="date" name="startTime"> 到 <input type="date" name="endTime"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>订单号</th><th>账号</th><th>套餐</th><th>金额</th><th>漫币</th><th>支付方式</th><th>状态(1已支付)</th><th>下单时间</th><th>支付时间</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<script>
grid = {url: '/mh/order/searchOrder', cols: ['id', 'orderNo', 'account', 'packageName', 'amount', 'gold', 'payType', 'status', 'createTime', 'payTime']};
load();
</script>
</body></html>
