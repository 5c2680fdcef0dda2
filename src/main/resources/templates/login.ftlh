<#include "/head.ftlh">
<h3>后台登录</h3>
<form onsubmit="post('/dologin', new FormData(this), function () { top.location.href = '/home/index'; }); return false;">
用户名 <input name="username"> 密码 <input type="password" name="password"> <button>登录</button>
</form>
</body></html>
