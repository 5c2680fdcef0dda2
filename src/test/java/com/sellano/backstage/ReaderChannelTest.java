/*
 * Runs end-to-end checks of channel staff, settlements, readers, packages and orders through
 * MockMvc as the admin, and runs the two scheduled tasks directly. Helpers insert a channel or a
 * reader named from the per-test tag. Results are checked both in JSON bodies and by SQL on the
 * stored rows.
 */
package com.sellano.backstage;

import static org.assertj.core.api.Assertions.assertThat;

import com.sellano.backstage.jobs.CommonTask;
import com.sellano.db.server.StatService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Jobs 15-21: channel staff, settlements, readers, packages, orders and the two scheduled tasks.
 */
class ReaderChannelTest extends WebTestBase {
	@Autowired
	CommonTask task;
	@Autowired
	StatService statService;

	/**
	 * Inserts a channel named tag and returns its id. The name lookup expects one row, so call
	 * this once per test.
	 */
	long channel() {
		jdbc.update("INSERT INTO xs_channel_list(channel_name) VALUES (?)", tag);
		return id("SELECT id FROM xs_channel_list WHERE channel_name = ?", tag);
	}

	long reader(String vipEnd) {
		// vipEnd is spliced in as an SQL expression, and the account is tag plus its length.
		// "NULL" gives tag4; the two expiry expressions, of lengths 23 and 22, give distinct
		// accounts. Each reader starts with 10 gold and vip 1.
		jdbc.update("INSERT INTO mh_user(account, gold, vip, vip_end_time) VALUES (?, 10, 1, " + vipEnd + ")", tag + vipEnd.length());
		return id("SELECT id FROM mh_user WHERE account = ?", tag + vipEnd.length());
	}

	@Test
	void channelStaffIsSavedWithoutShowingThePassword() throws Exception {
		page("/channel/user/listpage");
		long channelId = channel();
		ok("/channel/user/saveUser", "channelId", "" + channelId, "userName", tag, "password", "secret");
		long userId = id("SELECT id FROM xs_channel_user WHERE user_name = ? AND password = MD5('secret')", tag);
		assertThat(ok("/channel/user/searchUsers", "userName", tag)).contains("\"channelName\":\"" + tag + "\"").doesNotContain("password");
		// An empty password on edit keeps the stored MD5, as the count below confirms.
		ok("/channel/user/saveUser", "id", "" + userId, "channelId", "" + channelId, "userName", tag + "e", "password", "");
		assertThat(ok("/channel/user/getChannelUserInfo", "id", "" + userId)).contains(tag + "e").doesNotContain("password");
		assertThat(id("SELECT COUNT(*) FROM xs_channel_user WHERE id = ? AND password = MD5('secret')", userId)).isEqualTo(1);
	}

	@Test
	void statisticsFillSettlementsThatCanBeSettled() throws Exception {
		page("/channel/settle/listpage");
		long channelId = channel();
		// Paid orders of 6 (just before midnight) and 4 (start of yesterday) make the expected 2
		// orders and 10.00. The unpaid 9 is left out, and the paid 8 is timed now.
		jdbc.update("INSERT INTO mh_order(order_no, channel_id, amount, status, pay_time) VALUES (?, ?, 6, 1, CURDATE() - INTERVAL 1 SECOND), "
				+ "(?, ?, 4, 1, CURDATE() - INTERVAL 1 DAY), (?, ?, 9, 0, NULL), (?, ?, 8, 1, NOW())", tag, channelId, tag, channelId, tag, channelId, tag, channelId);
		task.statChannelData();
		assertThat(ok("/channel/settle/searchSettlementList", "channelId", "" + channelId)).contains("\"orderCount\":2,\"amount\":10.00,\"status\":0");
		long settleId = id("SELECT id FROM xs_settlement WHERE channel_id = ?", channelId);
		ok("/channel/settle/doSettlement", "settleId", "" + settleId);
		jdbc.update("INSERT INTO mh_order(order_no, channel_id, amount, status, pay_time) VALUES (?, ?, 5, 1, CURDATE() - INTERVAL 1 HOUR)", tag, channelId);
		// The settled row is not recounted: the later order of 5 leaves it at 2 and 10.00. The
		// paid 8 from now lands in a new open row.
		statService.statChannel(true);
		statService.statChannel(false);
		assertThat(ok("/channel/settle/searchSettlementList", "channelId", "" + channelId))
				.contains("\"orderCount\":2,\"amount\":10.00,\"status\":1", "\"orderCount\":1,\"amount\":8.00,\"status\":0");
		// An unknown settlement id answers code 1.
		assertThat(post("/channel/settle/doSettlement", "settleId", "-1")).contains("\"code\":1");
	}

	@Test
	void readerPasswordGoldAndVipChange() throws Exception {
		page("/mh/user/listpage");
		long userId = reader("NULL");
		assertThat(ok("/mh/user/searchUser", "account", tag)).contains("\"gold\":10");
		ok("/mh/user/changeUserPwd", "userId", "" + userId, "password", "new");
		// Taking 11 from 10 gold is refused with 2001; taking exactly 10 succeeds and leaves 0.
		assertThat(post("/mh/user/addOrSubtractGold", "userId", "" + userId, "gold", "-11")).contains("\"code\":2001");
		ok("/mh/user/addOrSubtractGold", "userId", "" + userId, "gold", "-10");
		// A past VIP end date clears vip; the later future date makes the reader match the vip
		// search.
		ok("/mh/user/setVipTime", "userId", "" + userId, "vipEndTime", "2000-01-01");
		assertThat(id("SELECT COUNT(*) FROM mh_user WHERE id = ? AND password = MD5('new') AND gold = 0 AND vip = 0", userId)).isEqualTo(1);
		ok("/mh/user/setVipTime", "userId", "" + userId, "vipEndTime", "2999-01-01");
		assertThat(ok("/mh/user/searchUser", "account", tag, "vip", "1")).contains("\"id\":" + userId);
	}

	@Test
	void packageIsSavedAndPayTypeChosen() throws Exception {
		page("/mh/package/listpage");
		ok("/mh/package/savePackage", "packageName", tag, "price", "6", "gold", "60");
		long packageId = id("SELECT id FROM mh_package WHERE package_name = ?", tag);
		ok("/mh/package/savePackage", "id", "" + packageId, "packageName", tag, "price", "12", "gold", "130");
		assertThat(ok("/mh/package/searchPackage", "packageName", tag)).contains("\"price\":12.00,\"gold\":130");
		assertThat(ok("/mh/package/getPackage", "id", "" + packageId)).contains(tag);
		ok("/mh/package/choosePayType", "type", "2");
		assertThat(ok("/mh/package/getChoosePayType")).contains("\"data\":\"2\"");
	}

	@Test
	void orderShowsReaderAndPackage() throws Exception {
		page("/mh/order/listpage");
		long userId = reader("NULL");
		jdbc.update("INSERT INTO mh_package(package_name, price, gold) VALUES (?, 6, 60)", tag);
		jdbc.update("INSERT INTO mh_order(order_no, user_id, package_id, amount, status) VALUES (?, ?, ?, 6, 0)", tag, userId,
				id("SELECT id FROM mh_package WHERE package_name = ?", tag));
		// The account is tag4 because the reader helper appends the length of "NULL".
		assertThat(ok("/mh/order/searchOrder", "orderNo", tag, "status", "0")).contains("\"account\":\"" + tag + "4\",\"packageName\":\"" + tag + "\"");
		assertThat(ok("/mh/order/searchOrder", "orderNo", tag, "endTime", "2000-01-01")).contains("\"total\":0");
	}

	@Test
	void cleanExpiredVipTouchesOnlyExpiredReaders() throws Exception {
		long expired = reader("NOW() - INTERVAL 1 HOUR");
		long current = reader("NOW() + INTERVAL 1 DAY");
		task.cleanExpiredVip();
		assertThat(id("SELECT vip FROM mh_user WHERE id = ?", expired)).isEqualTo(0);
		assertThat(id("SELECT vip FROM mh_user WHERE id = ?", current)).isEqualTo(1);
	}
}
