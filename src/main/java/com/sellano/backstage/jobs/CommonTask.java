/*
 * Runs two scheduled jobs whose cron expressions come from configuration. One resets expired VIP
 * users to ordinary users through the user service and logs how many were reset. The other runs
 * channel statistics through the stat service. EnableScheduling on this class switches on
 * processing of the Scheduled methods.
 */
package com.sellano.backstage.jobs;

import com.sellano.db.server.IMhUserService;
import com.sellano.db.server.StatService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.Scheduled;

@Configuration
@EnableScheduling
public class CommonTask {

    private Logger logger = LoggerFactory.getLogger(CommonTask.class);


    @Autowired
    private IMhUserService userService;
    @Autowired
    private StatService statService;
    /**
     * Read once from jobs.statChannelData-type and passed unchanged to statChannel on every run.
     */
    @Value("${jobs.statChannelData-type}")
    private boolean statChannelType;


    /**
     * 清理失效vip
     * 将到期vip重新置为普通用户
     */
    @Scheduled(cron = "${jobs.cleanExpiredVip}")
    public void cleanExpiredVip() {
        logger.info("==================开始执行清理过期VIP任务");
        Integer count = userService.cleanExpiredVip();
        // A null count from the service skips only the count line; the start and end lines are
        // still logged.
        if (count != null) {
            logger.info("清理了:{}个过期VIP账号！重新置未非VIP状态", count);
        }
        logger.info("==================结束执行清理过期VIP任务");
    }

    /**
     * 渠道统计
     */
    @Scheduled(cron = "${jobs.statChannelData}")
    public void statChannelData() {
        logger.info("==================开始执行渠道统计任务");
        statService.statChannel(statChannelType);
        logger.info("==================结束执行渠道统计任务");
    }
}
