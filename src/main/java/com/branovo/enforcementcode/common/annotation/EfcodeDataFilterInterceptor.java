/*
 * Rewrites each query that runs while a data-filter annotation is active on the current thread.
 * beforeQuery takes the annotation that EfcodeDataFilterAdvice left in EfcodeDataFilterHelper and
 * asks DataFilterUtil for a condition built from its alias, column and scope flags. appendWhere
 * then parses the SQL with JSQLParser and ANDs that condition onto the WHERE clause before MyBatis
 * executes it.
 */
package com.branovo.enforcementcode.common.annotation;

import com.baomidou.mybatisplus.core.toolkit.PluginUtils;
import com.baomidou.mybatisplus.extension.plugins.inner.InnerInterceptor;
import com.branovo.enforcementcode.common.util.DataFilterUtil;

import java.sql.SQLException;

import lombok.extern.slf4j.Slf4j;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.relational.ParenthesedExpressionList;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;

import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;

/**
 * 数据权限过滤拦截器（MyBatis-Plus InnerInterceptor，查询前执行）
 * <p>
 * 在 SQL 执行前读取 {@link EfcodeDataFilterHelper} ThreadLocal 中的注解元数据
 * （由 {@link EfcodeDataFilterAdvice} 在方法入口统一注入），
 * 并根据注解配置将权限过滤条件追加到 SQL WHERE 子句末尾。
 * <p>
 * 作用域：
 * - 只有标注了 {@link EfcodeDataFilter} 注解的方法及其下游调用生效
 * - 通过 ThreadLocal 传递方法级上下文，不依赖 SQL 特征
 */
@Slf4j
public class EfcodeDataFilterInterceptor implements InnerInterceptor {

    @Override
    public void beforeQuery(Executor executor, MappedStatement ms,
                            Object parameter, RowBounds rowBounds,
                            ResultHandler resultHandler, BoundSql boundSql) throws SQLException {

        // Null means the thread is not inside an advised call, so the query runs as written.
        EfcodeDataFilter filter = EfcodeDataFilterHelper.getFilter();
        if (filter == null) {
            return;
        }

        String filterSql = buildFilterSql(filter);
        // Null is returned only for full-access users. The "1 = 0" result for users without access
        // is still applied, so they get no rows rather than all rows.
        if (filterSql == null) {
            return;
        }

        try {
            // The rewritten text replaces the SQL held in the BoundSql, so the executor runs the
            // filtered statement.
            PluginUtils.MPBoundSql mpBs = PluginUtils.mpBoundSql(boundSql);
            String originalSql = mpBs.sql();
            String newSql = appendWhere(originalSql, filterSql);
            mpBs.sql(newSql);
        } catch (Exception e) {
            log.error("EfcodeDataFilter SQL注入异常: {}", e.getMessage(), e);
            throw new SQLException("EfcodeDataFilter 无法追加数据权限过滤条件", e);
        }
    }

    /**
     * 根据注解配置构建过滤 SQL 片段
     */
    private String buildFilterSql(EfcodeDataFilter filter) {
        return DataFilterUtil.buildFilterSql(
                filter.tableAlias(),
                filter.column(),
                filter.includeSearch(),
                filter.includeStatistics()
        );
    }

    /**
     * 在已有的 WHERE 条件后方追加过滤条件（无 WHERE 时新建）。
     * <p>
     * 使用 JSQLParser 处理：解析原 SQL，将过滤条件用括号包装后，
     * 与原有 WHERE 表达式用 AndExpression 连接，生成 "WHERE 原有 AND (过滤)" 格式。
     */
    private String appendWhere(String originalSql, String filterSql) throws JSQLParserException {
        Select select = (Select) CCJSqlParserUtil.parse(originalSql);
        // Only a single PlainSelect is handled; UNIONs and other Select forms reach the throw at
        // the end.
        if (select instanceof PlainSelect plainSelect) {

            // 创建过滤条件表达式
            Expression filterExpr =
                    CCJSqlParserUtil.parseCondExpression(filterSql);
            // 用 ParenthesedExpressionList 包装成括号形式，避免过滤条件中的 OR 与原有条件混合
            ParenthesedExpressionList<Expression> filterList =
                    new ParenthesedExpressionList<>(filterExpr);

            // Example: SELECT * FROM t WHERE status = 1 with filter f becomes SELECT * FROM t
            // WHERE status = 1 AND (f). Without a WHERE clause, the statement simply gets WHERE
            // (f).
            Expression where = plainSelect.getWhere();
            if (where != null) {
                // WHERE 已存在：追加 AND
                plainSelect.setWhere(new AndExpression(where, filterList));
            } else {
                // 无 WHERE：直接创建新 WHERE
                plainSelect.setWhere(filterList);
            }
            // The SQL is regenerated from the parse tree, so its layout may change. The filter
            // adds only literals, so the ? placeholders keep their count and order.
            return plainSelect.toString();
        }
        log.warn("EfcodeDataFilter: 无法解析为PlainSelect，无法追加SQL过滤: {}", originalSql);
        throw new JSQLParserException("EfcodeDataFilter: 无法解析为PlainSelect，无法追加数据权限过滤条件");
    }

}
