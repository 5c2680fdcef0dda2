<#include "/head.ftlh">
<h3>欢迎使用漫画小说运营后台</h3>
</body></html>
