package org.dromara.common.mybatis.core.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework's paging request: page number and size, 1 and 10 when not given.
 */
@Data
public class PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer pageNum;

    private Integer pageSize;

    public <T> Page<T> build() {
        return new Page<>(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
    }
}
