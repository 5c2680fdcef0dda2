/*
 * Triggers the channel statistics run through the settlement mapper for one date, today or
 * yesterday, taken from the server's local clock.
 */
package com.sellano.db.server;

import com.sellano.db.mapper.XsSettlementMapper;

import java.time.LocalDate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 渠道统计
 */
@Service
public class StatService {
	@Autowired
	private XsSettlementMapper settlementMapper;

	/**
	 * @param today true 统计今天，false 统计昨天
	 */
	public void statChannel(boolean today) {
		settlementMapper.statChannel(LocalDate.now().minusDays(today ? 0 : 1));
	}
}
