<#include "/head.ftlh">
<style>.side{float:left;width:180px}.side ul{padding-left:14px}iframe{border:0;width:calc(100% - 200px);height:90vh}</style>
<script>function goPage(uri) { if (uri) document.getElementById('main').src = uri; }</script>
<div class="side"><a href="/logout">退出登录</a><ul>${menu?no_esc}</ul></div>
<iframe id="main" src="/home/welcome"></iframe>
</body></html>
