/*
 * Builds the MyBatis SqlSessionFactory as the parent class does, but catches a NestedIOException,
 * such as one from a mapping resource that fails to parse. It logs that exception through both
 * OdyExceptionFactory and SLF4J and rethrows it as business error 160001.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.exception.factory.OdyExceptionFactory;

import java.io.IOException;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.NestedIOException;

public class SqlFactoryBean extends SqlSessionFactoryBean {

    private static Logger logger = LoggerFactory.getLogger(SqlFactoryBean.class);

    @Override
    protected SqlSessionFactory buildSqlSessionFactory() throws IOException {
        try {
            return super.buildSqlSessionFactory();
        } catch (NestedIOException exception) {
            // 记录日志
            OdyExceptionFactory.log(exception);
            logger.error(exception.getMessage(), exception);
            // The new exception carries the original's cause, not the original, so the original's
            // message is kept only in the logs; other IOExceptions pass through unchanged.
            throw OdyExceptionFactory.businessException(new NestedIOException("Failed to parse mapping resource:", exception.getCause()), "160001");
        }
    }
}
