/*
 * Static Redis get and put helpers. The Spring-built instance stores its template in a static
 * field, so the static calls work only after the component is created.
 */
package com.sellano.redis.utils;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Redis 缓存，值按 JDK 序列化保存
 */
@Component
public class CacheUtils {
	private static RedisTemplate<Object, Object> redisTemplate;

	public CacheUtils(RedisTemplate<Object, Object> redisTemplate) {
		// Each construction overwrites the shared template; with Spring's default singleton scope
		// one instance is made.
		CacheUtils.redisTemplate = redisTemplate;
	}

	public static Object get(String key) {
		return redisTemplate.opsForValue().get(key);
	}

	/**
	 * @param expire true 时 30 分钟后失效，false 不失效
	 */
	public static void put(String key, Object value, boolean expire) {
		if (expire) {
			// Expiring entries last 30 minutes from this write; a later put without expiry
			// replaces the value and drops the timeout.
			redisTemplate.opsForValue().set(key, value, 30, TimeUnit.MINUTES);
		} else {
			redisTemplate.opsForValue().set(key, value);
		}
	}
}
