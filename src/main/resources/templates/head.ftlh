<!DOCTYPE html>
<html><head><meta charset="utf-8"><script src="/js/app.js"></script>
<style>body{font:14px sans-serif;margin:12px}table{border-collapse:collapse;margin:8px 0}td,th{border:1px solid #ccc;padding:3px 6px}form{margin:8px 0}</style>
</head><body>
