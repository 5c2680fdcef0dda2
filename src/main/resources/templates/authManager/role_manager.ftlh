<#include "/head.ftlh">
<h3>角色管理</h3>
<form id="search">角色名 <input name="roleName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>角色名</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 名称 <input name="roleName">
<button type="button" onclick="save('/auth/role/saveRole')">保存</button></form>
<div id="tree"></div>
<script>
var roleId;
grid = {url: '/auth/role/searchRoles', cols: ['id', 'roleName'], ops: function (r) {
	return btn('编辑', 'fill', r) + btn('删除', 'act', '/auth/role/delRole', {roleId: r.id}) + btn('权限', 'tree', r.id);
}};
function tree(id) {
	post('/auth/role/getPerTreeData', {roleId: id}, function (r) {
		roleId = id;
		function sub(pid) {
			return '<ul>' + r.data.filter(function (n) { return n.pid == pid; }).map(function (n) {
				return '<li>' + (n.id > 0 ? '<label><input type="checkbox" value="' + n.id + '"' + (n.checked ? ' checked' : '') + '>' + esc(n.name) + '</label>'
					: esc(n.name) + sub(n.id)) + '</li>';
			}).join('') + '</ul>';
		}
		document.getElementById('tree').innerHTML = '角色 ' + id + ' 的权限' + sub(0) + btn('保存权限', 'setPermission');
	});
}
function setPermission() {
	var ids = [].map.call(document.querySelectorAll('#tree input:checked'), function (c) { return +c.value; });
	post('/auth/role/setPermission', JSON.stringify({roleId: roleId, permissionIds: ids}), function (r) { alert(r.msg); });
}
load();
</script>
</body></html>
