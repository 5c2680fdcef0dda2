<#include "/head.ftlh">
<h3>漫画类型</h3>
<form id="search">类型名 <input name="typeName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>类型名</th><th>状态(1启用)</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 名称 <input name="typeName">
状态 <select name="status"><option value="1">启用</option><option value="0">停用</option></select>
<button type="button" onclick="save('/mh/basicSet/bookType/saveBookType')">保存</button></form>
<script>
grid = {url: '/mh/basicSet/bookType/searchBookType', cols: ['id', 'typeName', 'status'], ops: function (r) { return btn('编辑', 'fill', r); }};
load();
</script>
</body></html>
