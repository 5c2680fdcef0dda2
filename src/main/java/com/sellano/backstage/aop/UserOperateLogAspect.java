/*
 * Wraps each method marked @RecordOption and saves one record per successful call, with the
 * request URI, every request parameter as JSON, the serialized return value, the admin user's id
 * and the time. The target runs first. Any failure while recording is only logged, so the caller
 * still gets the method's result.
 */
package com.sellano.backstage.aop;

import com.alibaba.fastjson.JSONObject;
import com.sellano.backstage.uitls.SubjectUtils;
import com.sellano.db.entity.MhAdminOptionRecordEntity;
import com.sellano.db.entity.UserEntity;
import com.sellano.db.server.IMhAdminOptionRecordService;

import java.util.Date;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 *
 * Description : <p>记录运营用户的操作日志</p>
 */
@Aspect
@Component
public class UserOperateLogAspect {
	private Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private IMhAdminOptionRecordService adminOptionRecordService;

	@Pointcut("@annotation(com.sellano.backstage.annotations.RecordOption)")
	private void recordOptionAspect(){}


	@Around("recordOptionAspect()")
	public Object around(ProceedingJoinPoint pjp) throws Throwable {
		logger.info("UserOperateLogAspect.around()");
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes.getRequest();
		String uri = request.getRequestURI();
		// The target runs before anything is recorded. If it throws, the exception propagates and
		// no record is saved.
		Object object = pjp.proceed();
		try {
			Enumeration<String> enu = request.getParameterNames();
			JSONObject jsonObject = new JSONObject();
			while (enu.hasMoreElements()) {
				String paraName = enu.nextElement();
				// getParameter returns only the first value of a multi-valued parameter, so extra
				// values are left out of the record.
				jsonObject.put(paraName, request.getParameter(paraName));
			}
			UserEntity user = SubjectUtils.getLoginUser();
			// Calls with no logged-in user are not recorded.
			if(user != null) {
				MhAdminOptionRecordEntity optionRecord = new MhAdminOptionRecordEntity();
				optionRecord.setCreateTime(new Date());
				optionRecord.setParams(jsonObject.toJSONString());
				optionRecord.setResponse(JSONObject.toJSONString(object));
				optionRecord.setUri(uri);
				optionRecord.setAdminUserId(user.getId());
				int result = adminOptionRecordService.insertSelective(optionRecord);
				// A result below 1 means no row was inserted. This is logged and not rethrown.
				if(result < 1) {
					logger.error("记录操作日志入库异常！");
				}
			}
		} catch (Exception e) {
			logger.error("记录操作日志入库异常！", e);
		}
		return object;
	}
}
