package org.dromara.common.mybatis.core.page;

import com.baomidou.mybatisplus.core.metadata.IPage;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Stand-in for the framework's paged result: the rows of one page and the total row count.
 */
@Data
public class TableDataInfo<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private long total;

    private List<T> rows;

    public static <T> TableDataInfo<T> build(IPage<T> page) {
        TableDataInfo<T> data = new TableDataInfo<>();
        data.setRows(page.getRecords());
        data.setTotal(page.getTotal());
        return data;
    }
}
