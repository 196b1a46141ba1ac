/*
 * Starts the Spring application and defines its shared infrastructure beans: the MyBatis session
 * factory with MySQL paging, a filter on every request, a Redis cache proxy, one message producer
 * and a transaction advisor that works from method names. No method uses transaction annotations,
 * so this advisor is what runs methods named *WithTx or *WithNewTx in com.calvatro packages inside
 * transactions when they are called through their Spring bean. The jobs and managers depend on
 * that naming rule for commit and rollback. Scheduling is also switched on here, which is what
 * lets the @Scheduled jobs run.
 */
package com.calvatro.opms;

import com.calvatro.common.oredis.client.impl.InterceptorRedisProxy;
import com.calvatro.mq.common.message.Destination;
import com.calvatro.mq.producer.Producer;
import com.calvatro.mq.producer.ProducerConfig;
import com.calvatro.mq.producer.impl.ProducerFactoryImpl;
import com.calvatro.opms.business.utils.SqlFactoryBean;
import com.github.pagehelper.PageInterceptor;

import java.util.Properties;

import javax.sql.DataSource;

import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.aop.Advisor;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.interceptor.NameMatchTransactionAttributeSource;
import org.springframework.transaction.interceptor.RuleBasedTransactionAttribute;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * 启动类：组件扫描、Mapper扫描、SqlSessionFactory、过滤器与按方法名的事务。
 */
@SpringBootApplication(scanBasePackages = "com.calvatro")
@MapperScan("com.calvatro.opms.business.mapper")
@EnableScheduling
public class OpmsApplication {

    public static void main(String[] args) {
        // Component scanning covers all of com.calvatro, not just this package, and mapper
        // interfaces come from the business.mapper package.
        SpringApplication.run(OpmsApplication.class, args);
    }

    @Bean
    public SqlFactoryBean sqlSessionFactory(DataSource dataSource) throws Exception {
        SqlFactoryBean factory = new SqlFactoryBean();
        factory.setDataSource(dataSource);
        // The classpath*: prefix with the ** pattern loads mapper XML from every mapper folder on
        // the classpath, including folders inside jars.
        factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/**/*.xml"));
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // Columns such as create_time map to properties such as createTime without a result map.
        configuration.setMapUnderscoreToCamelCase(true);
        factory.setConfiguration(configuration);
        PageInterceptor pageHelper = new PageInterceptor();
        Properties properties = new Properties();
        // The dialect is fixed to MySQL rather than detected from the data source, so paged
        // queries get MySQL paging SQL.
        properties.setProperty("helperDialect", "mysql");
        pageHelper.setProperties(properties);
        factory.setPlugins(new Interceptor[]{pageHelper});
        return factory;
    }

    @Bean
    public FilterRegistrationBean<OpmsDomainFilter> opmsDomainFilter(@Value("${opms.login-url:}") String loginUrl) {
        FilterRegistrationBean<OpmsDomainFilter> registration = new FilterRegistrationBean<>(new OpmsDomainFilter());
        // When opms.login-url is unset, the filter receives an empty string as its loginURL init
        // parameter.
        registration.addInitParameter("loginURL", loginUrl);
        // Every request path passes through the filter.
        registration.addUrlPatterns("/*");
        return registration;
    }

    @Bean(name = "cache")
    public InterceptorRedisProxy cache() {
        return new InterceptorRedisProxy();
    }

    @Bean(name = "mpPlatLowerHairProProducer", destroyMethod = "close")
    public Producer mpPlatLowerHairProProducer() {
        // A single producer for the mpPlatLowerHairPro topic with default config; Spring calls
        // close on it at shutdown through destroyMethod.
        return ProducerFactoryImpl.getInstance().createProducer(Destination.topic("mpPlatLowerHairPro"), new ProducerConfig());
    }

    /**
     * 代码中没有@Transactional：名为*WithTx的方法在事务中运行(REQUIRED)，*WithNewTx在新事务中运行(REQUIRES_NEW)。
     */
    @Bean
    public Advisor transactionAdvisor(PlatformTransactionManager transactionManager) {
        NameMatchTransactionAttributeSource source = new NameMatchTransactionAttributeSource();
        // No rollback rules are added, so both attributes roll back on unchecked exceptions and
        // errors and commit when a checked exception is thrown.
        RuleBasedTransactionAttribute required = new RuleBasedTransactionAttribute();
        // REQUIRED joins the caller's transaction if there is one and starts a new one otherwise.
        required.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
        RuleBasedTransactionAttribute requiresNew = new RuleBasedTransactionAttribute();
        // REQUIRES_NEW suspends any running transaction and commits or rolls back on its own.
        requiresNew.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
        // The patterns match the simple method name, so updatePlRuleStatusWithTx gets REQUIRED and
        // a name ending in WithNewTx gets REQUIRES_NEW.
        source.addTransactionalMethod("*WithTx", required);
        source.addTransactionalMethod("*WithNewTx", requiresNew);
        AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
        // The pointcut limits the advice to com.calvatro packages, and the name source then
        // chooses the propagation. Spring applies this through proxies, so a bean calling its own
        // *WithTx method directly is not intercepted.
        pointcut.setExpression("execution(* com.calvatro..*.*WithTx(..)) || execution(* com.calvatro..*.*WithNewTx(..))");
        return new DefaultPointcutAdvisor(pointcut, new TransactionInterceptor(transactionManager, source));
    }
}
