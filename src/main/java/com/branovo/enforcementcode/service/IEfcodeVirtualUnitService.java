package com.branovo.enforcementcode.service;

import com.branovo.enforcementcode.domain.bo.EfcodeVirtualUnitBo;
import com.branovo.enforcementcode.domain.bo.UnitUserBo;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;
import com.branovo.enforcementcode.domain.vo.UnitUserVo;

import java.util.Collection;
import java.util.List;

import org.dromara.common.mybatis.core.page.PageQuery;
import org.dromara.common.mybatis.core.page.TableDataInfo;

/**
 * 虚拟组织Service接口
 */
public interface IEfcodeVirtualUnitService {

    /**
     * 查询虚拟组织
     *
     * @param virId 主键
     * @return 虚拟组织
     */
    EfcodeVirtualUnitVo queryById(String virId);

    /**
     * 分页查询虚拟组织列表
     *
     * @param bo 查询条件
     * @param pageQuery 分页参数
     * @return 虚拟组织分页列表
     */
    TableDataInfo<EfcodeVirtualUnitVo> queryPageList(EfcodeVirtualUnitBo bo, PageQuery pageQuery);

    /**
     * 查询虚拟组织列表
     *
     * @param bo 查询条件
     * @return 虚拟组织列表
     */
    List<EfcodeVirtualUnitVo> queryList(EfcodeVirtualUnitBo bo);

    /**
     * 新增虚拟组织
     *
     * @param bo 虚拟组织
     * @return 是否新增成功
     */
    Boolean insertByBo(EfcodeVirtualUnitBo bo);

    /**
     * 修改虚拟组织
     *
     * @param bo 虚拟组织
     * @return 是否修改成功
     */
    Boolean updateByBo(EfcodeVirtualUnitBo bo);

    /**
     * 校验并批量删除虚拟组织信息
     *
     * @param ids 待删除的key集合
     * @param isValid 是否做校验，true-删除前校验，false-不做校验
     */
    Boolean deleteWithValidByIds(Collection<String> ids, Boolean isValid);

    /**
     * 查询虚拟组织树结构
     *
     * @return 虚拟组织树列表
     */
    List<EfcodeVirtualUnitVo> queryTreeList();

    List<EfcodeVirtualUnitVo> queryDescendants(String virId, boolean includeSearch, boolean includeStatistics, boolean includeBusiness);

    /**
     * 查询业务页面使用的虚拟组织树结构
     *
     * @return 虚拟组织树列表
     */
    List<EfcodeVirtualUnitVo> queryBusinessTreeList();

    /**
     * 分页查询虚拟组织下的用户列表
     *
     * @param sysDeptId 绑定本系统组织ID
     * @param keyword 查询关键字
     * @param globalSearch 是否全局查询
     * @param pageQuery 分页参数
     * @return 用户分页列表
     */
    TableDataInfo<UnitUserVo> queryUsersBySysDeptId(String sysDeptId, String keyword, boolean globalSearch, PageQuery pageQuery);

    /**
     * 判断虚拟组织是否存在子节点
     *
     * @param virId 虚拟组织主键
     * @return true-存在子节点，false-不存在
     */
    boolean hasChildByVirId(String virId);

    /**
     * 新增用户
     * 用户数据存入 sys_user 表，用户来源标记为 10，标识用户为本系统新增
     *
     * @param bo 用户信息
     */
    void addUser(UnitUserBo bo);

    /**
     * 修改用户（仅允许修改本系统新增的用户）
     * 修改前检查用户来源是否为 10
     *
     * @param bo 用户信息
     */
    void updateUser(UnitUserBo bo);

    /**
     * 根据部门ID查找对应的虚拟组织ID
     *
     * @param sysDeptId 部门ID
     * @return 虚拟组织ID，未找到返回null
     */
    String findVirIdBySysDeptId(String sysDeptId);

    /**
     * 删除用户（仅允许删除本系统新增的用户）
     * 删除前检查用户来源是否为 10
     *
     * @param userIds 要删除的用户ID集合
     */
    void deleteUsers(Long[] userIds);
}
