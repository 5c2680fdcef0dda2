<#include "/head.ftlh">
<h3>充值套餐</h3>
<form id="search">名称 <input name="packageName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>名称</th><th>价格</th><th>漫币</th><th>状态(1启用)</th><th>创建时间</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 名称 <input name="packageName"> 价格 <input name="price" size="6"> 漫币 <input name="gold" size="6">
状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select>
<button type="button" onclick="save('/mh/package/savePackage')">保存</button></form>
<p>支付方式 <select id="payType"><option value="0">默认</option><option value="1">支付宝</option><option value="2">微信</option></select>
<button type="button" onclick="post('/mh/package/choosePayType', {type: document.getElementById('payType').value}, function (r) { alert(r.msg); })">设置</button></p>
<script>
grid = {url: '/mh/package/searchPackage', cols: ['id', 'packageName', 'price', 'gold', 'status', 'createTime'], ops: function (r) {
	return btn('编辑', 'edit', '/mh/package/getPackage', {id: r.id});
}};
post('/mh/package/getChoosePayType', null, function (r) { document.getElementById('payType').value = r.data; });
load();
</script>
</body></html>
