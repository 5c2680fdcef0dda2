<#include "/head.ftlh">
<h3>没有访问权限</h3>
<a href="/home/index" target="_top">返回首页</a>
</body></html>
