/*
 * MyBatis mapper for virtual units that inherits generic CRUD and view-object mapping from
 * BaseMapperPlus. It adds a paged user query and a descendant query, and their SQL refers to the
 * @Param names declared below.
 */
package com.branovo.enforcementcode.mapper;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;
import com.branovo.enforcementcode.domain.vo.UnitUserVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.dromara.common.mybatis.core.mapper.BaseMapperPlus;

/**
 * 虚拟单位Mapper接口
 */
@Mapper
public interface EfcodeVirtualUnitMapper extends BaseMapperPlus<EfcodeVirtualUnit, EfcodeVirtualUnitVo> {

    /**
     * The Page argument sets which page and size to fetch, and the returned IPage holds those user
     * rows. The SQL reads sysDeptId, keyword and globalSearch by these names.
     */
    IPage<UnitUserVo> selectUnitUsers(Page<UnitUserVo> page,
                                      @Param("sysDeptId") String sysDeptId,
                                      @Param("keyword") String keyword,
                                      @Param("globalSearch") boolean globalSearch);

    /**
     * Returns the virtual units found for virId as a plain, unpaged list. Three boolean switches
     * are passed to the SQL by name.
     */
    List<EfcodeVirtualUnitVo> selectDescendants(@Param("virId") String virId,
                                                @Param("includeSearch") boolean includeSearch,
                                                @Param("includeStatistics") boolean includeStatistics,
                                                @Param("includeBusiness") boolean includeBusiness);

}
