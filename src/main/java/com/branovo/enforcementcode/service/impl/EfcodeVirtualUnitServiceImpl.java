/*
 * Manages virtual organization units and the system users attached to them, on top of MyBatis-Plus
 * mappers. Unit writes flow through insertByBo, updateByBo and deleteWithValidByIds, and each of
 * them then calls syncDeptZone, so that the system department a unit is bound to carries that
 * unit's zone, or no zone once the binding ends. Read methods build lambda query wrappers or call
 * custom mapper queries. The user methods write the system user table directly and check user
 * source 10, which addUser stamps on every row it creates. Password digests are computed as md5
 * over the login name, the password and a per-user salt.
 */
package com.branovo.enforcementcode.service.impl;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.crypto.digest.DigestUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.branovo.enforcementcode.domain.EfcodeVirtualUnit;
import com.branovo.enforcementcode.domain.bo.EfcodeVirtualUnitBo;
import com.branovo.enforcementcode.domain.bo.UnitUserBo;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;
import com.branovo.enforcementcode.domain.vo.SrzDeptVo;
import com.branovo.enforcementcode.domain.vo.UnitUserVo;
import com.branovo.enforcementcode.mapper.EfcodeVirtualUnitMapper;
import com.branovo.enforcementcode.mapper.SrzDeptMapper;
import com.branovo.enforcementcode.service.IEfcodeVirtualUnitService;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.dromara.common.core.exception.ServiceException;
import org.dromara.common.core.utils.MapstructUtils;
import org.dromara.common.core.utils.StringUtils;
import org.dromara.common.mybatis.core.page.PageQuery;
import org.dromara.common.mybatis.core.page.TableDataInfo;
import org.dromara.system.domain.SysDept;
import org.dromara.system.domain.SysUser;
import org.dromara.system.mapper.SysDeptMapper;
import org.dromara.system.mapper.SysUserMapper;
import org.springframework.stereotype.Service;

/**
 * 虚拟组织Service业务层处理
 */
@Slf4j
@Service
@RequiredArgsConstructor
public class EfcodeVirtualUnitServiceImpl implements IEfcodeVirtualUnitService {

    /**
     * baseMapper serves the unit table. sysDeptMapper is only written, by syncDeptZone.
     * srzDeptMapper is only read, in insertByBo. sysUserMapper backs the user methods.
     */
    private final EfcodeVirtualUnitMapper baseMapper;
    private final SysDeptMapper sysDeptMapper;
    private final SrzDeptMapper srzDeptMapper;
    private final SysUserMapper sysUserMapper;

    /**
     * 查询虚拟组织
     *
     * @param virId 主键
     * @return 虚拟组织
     */
    @Override
    public EfcodeVirtualUnitVo queryById(String virId){
        return baseMapper.selectVoById(virId);
    }

    /**
     * 分页查询虚拟组织列表
     *
     * @param bo 查询条件
     * @param pageQuery 分页参数
     * @return 虚拟组织分页列表
     */
    @Override
    public TableDataInfo<EfcodeVirtualUnitVo> queryPageList(EfcodeVirtualUnitBo bo, PageQuery pageQuery) {
        LambdaQueryWrapper<EfcodeVirtualUnit> lqw = buildQueryWrapper(bo);
        // pageQuery.build() turns the paging parameters into a MyBatis-Plus Page, and
        // TableDataInfo.build wraps the filled page for the caller.
        Page<EfcodeVirtualUnitVo> result = baseMapper.selectVoPage(pageQuery.build(), lqw);
        return TableDataInfo.build(result);
    }

    /**
     * 查询虚拟组织列表
     *
     * @param bo 查询条件
     * @return 虚拟组织列表
     */
    @Override
    public List<EfcodeVirtualUnitVo> queryList(EfcodeVirtualUnitBo bo) {
        LambdaQueryWrapper<EfcodeVirtualUnit> lqw = buildQueryWrapper(bo);
        return baseMapper.selectVoList(lqw);
    }

    /**
     * Each condition is added only when its bo value is non-blank or non-null, so an empty bo
     * matches every row. The name uses LIKE and all other fields use equality. Rows always come
     * back ordered by virId. A null bo throws a NullPointerException.
     */
    private LambdaQueryWrapper<EfcodeVirtualUnit> buildQueryWrapper(EfcodeVirtualUnitBo bo) {
        LambdaQueryWrapper<EfcodeVirtualUnit> lqw = Wrappers.lambdaQuery();
        lqw.orderByAsc(EfcodeVirtualUnit::getVirId);
        lqw.eq(StringUtils.isNotBlank(bo.getVirIsVirtual()), EfcodeVirtualUnit::getVirIsVirtual, bo.getVirIsVirtual());
        lqw.eq(StringUtils.isNotBlank(bo.getVirParentId()), EfcodeVirtualUnit::getVirParentId, bo.getVirParentId());
        lqw.like(StringUtils.isNotBlank(bo.getVirName()), EfcodeVirtualUnit::getVirName, bo.getVirName());
        lqw.eq(bo.getVirZone() != null, EfcodeVirtualUnit::getVirZone, bo.getVirZone());
        lqw.eq(StringUtils.isNotBlank(bo.getVirAncestors()), EfcodeVirtualUnit::getVirAncestors, bo.getVirAncestors());
        lqw.eq(StringUtils.isNotBlank(bo.getVirDisplayPath()), EfcodeVirtualUnit::getVirDisplayPath, bo.getVirDisplayPath());
        lqw.eq(StringUtils.isNotBlank(bo.getVirIncludeStatistics()), EfcodeVirtualUnit::getVirIncludeStatistics, bo.getVirIncludeStatistics());
        lqw.eq(StringUtils.isNotBlank(bo.getVirIncludeSearch()), EfcodeVirtualUnit::getVirIncludeSearch, bo.getVirIncludeSearch());
        lqw.eq(StringUtils.isNotBlank(bo.getVirShowAtBusiness()), EfcodeVirtualUnit::getVirShowAtBusiness, bo.getVirShowAtBusiness());
        lqw.eq(StringUtils.isNotBlank(bo.getVirDomain()), EfcodeVirtualUnit::getVirDomain, bo.getVirDomain());
        lqw.eq(StringUtils.isNotBlank(bo.getVirStatus()), EfcodeVirtualUnit::getVirStatus, bo.getVirStatus());
        lqw.eq(StringUtils.isNotBlank(bo.getVirRemark()), EfcodeVirtualUnit::getVirRemark, bo.getVirRemark());
        lqw.eq(StringUtils.isNotBlank(bo.getSysDeptId()), EfcodeVirtualUnit::getSysDeptId, bo.getSysDeptId());
        lqw.eq(StringUtils.isNotBlank(bo.getSrzOrganizationId()), EfcodeVirtualUnit::getSrzOrganizationId, bo.getSrzOrganizationId());
        lqw.eq(bo.getOrderNum() != null, EfcodeVirtualUnit::getOrderNum, bo.getOrderNum());
        return lqw;
    }

    /**
     * 新增虚拟组织
     *
     * @param bo 虚拟组织
     * @return 是否新增成功
     */
    @Override
    public Boolean insertByBo(EfcodeVirtualUnitBo bo) {
        EfcodeVirtualUnit add = MapstructUtils.convert(bo, EfcodeVirtualUnit.class);

        // 未指定主键时生成不含连字符的UUID
        if (StringUtils.isBlank(add.getVirId())) {
            // A random UUID is 36 characters; removing its four hyphens leaves a 32-character id.
            add.setVirId(UUID.randomUUID().toString().replace("-", ""));
        }

        // 从组织管理获取部门ID和排序
        SrzDeptVo srzDept = srzDeptMapper.selectVoById(bo.getSrzOrganizationId());
        // The organization id is stored as the department id unchanged. When the organization row
        // has a sequence, it becomes orderNum, and a sequence that is not numeric throws
        // NumberFormatException before anything is inserted.
        add.setSysDeptId(bo.getSrzOrganizationId());
        if (srzDept != null && StringUtils.isNotBlank(srzDept.getSequence())) {
            add.setOrderNum(Long.valueOf(srzDept.getSequence()));
        }

        // 根据父节点自动填充祖级列表
        if (StringUtils.isNotBlank(add.getVirParentId())) {
            // The ancestor path is the parent's path plus this id. For example, parent ancestors
            // "a,b" and new id "c" give "a,b,c". A root unit, a missing parent, or a parent with
            // blank ancestors gives just "c".
            EfcodeVirtualUnitVo parent = baseMapper.selectVoById(add.getVirParentId());
            if (parent != null && StringUtils.isNotBlank(parent.getVirAncestors())) {
                add.setVirAncestors(parent.getVirAncestors() + "," + add.getVirId());
            } else {
                add.setVirAncestors(add.getVirId());
            }
        } else {
            add.setVirAncestors(add.getVirId());
        }

        validEntityBeforeSave(add);
        boolean flag = baseMapper.insert(add) > 0;
        if (flag) {
            // The generated id is written back into the caller's bo, and the bound department's
            // zone is synced only after the insert has affected a row.
            bo.setVirId(add.getVirId());
            syncDeptZone(add.getSysDeptId(), add.getVirZone());
        }
        return flag;
    }

    /**
     * 修改虚拟组织
     *
     * @param bo 虚拟组织
     * @return 是否修改成功
     */
    @Override
    public Boolean updateByBo(EfcodeVirtualUnitBo bo) {
        EfcodeVirtualUnit update = MapstructUtils.convert(bo, EfcodeVirtualUnit.class);
        validEntityBeforeSave(update);
        // The row is read before the update so that a change in department binding can be detected
        // afterwards.
        EfcodeVirtualUnit before = baseMapper.selectById(update.getVirId());
        boolean flag = baseMapper.updateById(update) > 0;
        if (flag) {
            // 与新增、删除一致同步部门行政区划，改绑时清空原部门
            EfcodeVirtualUnit saved = baseMapper.selectById(update.getVirId());
            if (!Objects.equals(before.getSysDeptId(), saved.getSysDeptId())) {
                syncDeptZone(before.getSysDeptId(), null);
            }
            syncDeptZone(saved.getSysDeptId(), saved.getVirZone());
        }
        return flag;
    }

    /**
     * 保存前的数据校验
     */
    private void validEntityBeforeSave(EfcodeVirtualUnit entity){

    }

    /**
     * 校验并批量删除虚拟组织信息
     *
     * @param ids 待删除的key集合
     * @param isValid 是否做校验，true-删除前校验，false-不做校验
     */
    @Override
    public Boolean deleteWithValidByIds(Collection<String> ids, Boolean isValid) {
        if(isValid){

        }
        // The units are loaded before deleting, because once the rows are gone their department
        // bindings can no longer be read.
        List<EfcodeVirtualUnit> units = baseMapper.selectBatchIds(ids);
        boolean flag = baseMapper.deleteByIds(ids) > 0;
        if (flag) {
            // Blank bindings are dropped and duplicates are removed, so each bound department has
            // its zone cleared once.
            List<String> deptIds = units.stream()
                .map(EfcodeVirtualUnit::getSysDeptId)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
            for (String deptId : deptIds) {
                syncDeptZone(deptId, null);
            }
        }
        return flag;
    }

    /**
     * 将虚拟组织的行政区划同步到本系统部门表，zone 为空时清空
     */
    private void syncDeptZone(String deptId, Long zone) {
        // A unit without a bound department leaves the department table untouched.
        if (StringUtils.isBlank(deptId)) {
            return;
        }
        // Long.intValue keeps only the low 32 bits, so a zone outside the int range would be
        // stored with a changed value.
        Integer zoneValue = zone != null ? zone.intValue() : null;
        // A null entity with an update wrapper writes only the set clause. A deptId that matches
        // no row changes nothing and raises no error.
        sysDeptMapper.update(null, new LambdaUpdateWrapper<SysDept>()
            .set(SysDept::getZone, zoneValue)
            .eq(SysDept::getDeptId, deptId));
    }

    /**
     * 查询虚拟组织树列表
     *
     * @return 树结构列表
     */
    @Override
    public List<EfcodeVirtualUnitVo> queryTreeList() {
        // All units are returned as one flat list, sorted by custOrderNum and then by orderNum.
        // The nesting is left to the caller.
        LambdaQueryWrapper<EfcodeVirtualUnit> lqw = Wrappers.lambdaQuery();
        lqw.orderByAsc(EfcodeVirtualUnit::getCustOrderNum);
        lqw.orderByAsc(EfcodeVirtualUnit::getOrderNum);
        return baseMapper.selectVoList(lqw);
    }

    /**
     * 查询业务页面使用的虚拟组织树列表
     *
     * @return 树结构列表
     */
    @Override
    public List<EfcodeVirtualUnitVo> queryBusinessTreeList() {
        LambdaQueryWrapper<EfcodeVirtualUnit> lqw = Wrappers.lambdaQuery();
        // Only units whose show-at-business column equals this fixed marker are returned. The sort
        // order is the same as in queryTreeList.
        lqw.eq(EfcodeVirtualUnit::getVirShowAtBusiness, "\u662f");
        lqw.orderByAsc(EfcodeVirtualUnit::getCustOrderNum);
        lqw.orderByAsc(EfcodeVirtualUnit::getOrderNum);
        return baseMapper.selectVoList(lqw);
    }

    @Override
    public List<EfcodeVirtualUnitVo> queryDescendants(String virId, boolean includeSearch, boolean includeStatistics, boolean includeBusiness) {
        // A blank id returns an immutable empty list without querying the database.
        if (StringUtils.isBlank(virId)) {
            return List.of();
        }
        return baseMapper.selectDescendants(virId, includeSearch, includeStatistics, includeBusiness);
    }

    @Override
    public TableDataInfo<UnitUserVo> queryUsersBySysDeptId(String sysDeptId, String keyword, boolean globalSearch, PageQuery pageQuery) {
        // Without global search, a blank department id yields an empty page and skips the query.
        // With global search, the mapper runs even when the department id is blank.
        if (!globalSearch && StringUtils.isBlank(sysDeptId)) {
            return TableDataInfo.build(new Page<>());
        }
        IPage<UnitUserVo> page = baseMapper.selectUnitUsers(pageQuery.build(), sysDeptId, keyword, globalSearch);
        return TableDataInfo.build(page);
    }

    /**
     * 判断虚拟组织是否存在子节点
     *
     * @param virId 虚拟组织主键
     * @return true-存在子节点，false-不存在
     */
    @Override
    public boolean hasChildByVirId(String virId) {
        // Only direct children, found through virParentId, are counted. Deeper descendants are not
        // checked.
        long count = baseMapper.selectCount(Wrappers.<EfcodeVirtualUnit>lambdaQuery()
            .eq(EfcodeVirtualUnit::getVirParentId, virId));
        return count > 0;
    }

    @Override
    public void addUser(UnitUserBo bo) {
        // 检查登录账号是否重复
        long count = sysUserMapper.selectCount(Wrappers.<SysUser>lambdaQuery()
            .eq(SysUser::getLoginName, bo.getLoginName()));
        if (count > 0) {
            throw new ServiceException("登录账号'" + bo.getLoginName() + "'已存在");
        }
        // 校验必填字段
        if (StringUtils.isBlank(bo.getPassword())) {
            throw new ServiceException("新增用户密码不能为空");
        }
        // 生成用户数据
        SysUser user = new SysUser();
        user.setDeptId(bo.getDeptId());
        user.setFullname(bo.getFullname());
        user.setLoginName(bo.getLoginName());
        user.setUserName(bo.getLoginName());
        user.setNickName(bo.getFullname());
        // 所属组织ID与部门ID一致
        user.setOrganizationId(bo.getDeptId());
        // 新增时手机号留空
        user.setMobileNumber(null);
        // 密码为 md5(loginName + password + salt)
        String salt = RandomUtil.randomString("0123456789abcdef", 6);
        user.setSalt(salt);
        user.setPassword(DigestUtil.md5Hex(bo.getLoginName() + bo.getPassword() + salt));
        // Only a null status is defaulted to "0"; an empty string is stored as given.
        user.setStatus(bo.getStatus() != null ? bo.getStatus() : "0");
        // 用户来源 10 表示本系统新增
        user.setUserSource(10);
        sysUserMapper.insert(user);
    }

    @Override
    public void updateUser(UnitUserBo bo) {
        if (bo.getUserId() == null) {
            throw new ServiceException("用户ID不能为空");
        }
        SysUser user = sysUserMapper.selectById(bo.getUserId());
        if (user == null) {
            throw new ServiceException("用户不存在");
        }
        // 仅允许编辑本系统新增的用户
        if (user.getUserSource() == null || user.getUserSource() != 10) {
            throw new ServiceException("仅允许编辑本系统新增的用户");
        }
        // 检查登录账号是否重复（排除自身）
        if (StringUtils.isNotBlank(bo.getLoginName()) && !bo.getLoginName().equals(user.getLoginName())) {
            long count = sysUserMapper.selectCount(Wrappers.<SysUser>lambdaQuery()
                .eq(SysUser::getLoginName, bo.getLoginName()));
            if (count > 0) {
                throw new ServiceException("登录账号'" + bo.getLoginName() + "'已存在");
            }
            // 密码摘要含登录账号，修改账号须同时传入密码
            if (StringUtils.isBlank(bo.getPassword())) {
                throw new ServiceException("修改登录账号时需同时设置密码");
            }
        }
        LambdaUpdateWrapper<SysUser> uw = Wrappers.lambdaUpdate();
        // Blank fields leave their columns unchanged. The mobile number is written whenever it is
        // non-null, so an empty string clears it. The full name fills both fullname and nickname,
        // and the login name fills both loginName and userName.
        uw.eq(SysUser::getUserId, bo.getUserId())
          .set(StringUtils.isNotBlank(bo.getDeptId()), SysUser::getDeptId, bo.getDeptId())
          .set(StringUtils.isNotBlank(bo.getFullname()), SysUser::getFullname, bo.getFullname())
          .set(StringUtils.isNotBlank(bo.getFullname()), SysUser::getNickName, bo.getFullname())
          .set(StringUtils.isNotBlank(bo.getLoginName()), SysUser::getLoginName, bo.getLoginName())
          .set(StringUtils.isNotBlank(bo.getLoginName()), SysUser::getUserName, bo.getLoginName())
          .set(bo.getMobileNumber() != null, SysUser::getMobileNumber, bo.getMobileNumber())
          .set(StringUtils.isNotBlank(bo.getStatus()), SysUser::getStatus, bo.getStatus());
        // 传入新密码时沿用原盐值重新计算 md5(loginName + password + salt)
        if (StringUtils.isNotBlank(bo.getPassword())) {
            // The existing salt is kept. The digest uses the new login name when one is given,
            // otherwise the stored one, which keeps it consistent with a rename made in the same
            // call.
            String salt = user.getSalt();
            String loginName = StringUtils.isNotBlank(bo.getLoginName()) ? bo.getLoginName() : user.getLoginName();
            uw.set(SysUser::getPassword, DigestUtil.md5Hex(loginName + bo.getPassword() + salt));
        }
        sysUserMapper.update(null, uw);
    }

    @Override
    public String findVirIdBySysDeptId(String sysDeptId) {
        // A blank id returns null without querying the database.
        if (StringUtils.isBlank(sysDeptId)) {
            return null;
        }
        LambdaQueryWrapper<EfcodeVirtualUnit> lqw = Wrappers.lambdaQuery();
        lqw.eq(EfcodeVirtualUnit::getSysDeptId, sysDeptId);
        lqw.select(EfcodeVirtualUnit::getVirId);
        // Only the virId column is read, and LIMIT 1 returns a single row even when several units
        // are bound to the same department; no ordering picks which one.
        lqw.last("LIMIT 1");
        EfcodeVirtualUnitVo vo = baseMapper.selectVoOne(lqw);
        return vo != null ? vo.getVirId() : null;
    }

    @Override
    public void deleteUsers(Long[] userIds) {
        // A null or empty array is rejected before any query runs.
        if (userIds == null || userIds.length == 0) {
            throw new ServiceException("用户ID不能为空");
        }
        // 批量校验：仅允许删除本系统新增的用户
        List<SysUser> users = sysUserMapper.selectBatchIds(List.of(userIds));
        // The first user found whose source is not 10 aborts the call before any delete runs, so
        // no user in the batch is removed.
        for (SysUser user : users) {
            if (user.getUserSource() == null || user.getUserSource() != 10) {
                throw new ServiceException("用户'" + user.getFullname() + "'非本系统新增，不允许删除");
            }
        }
        sysUserMapper.deleteByIds(List.of(userIds));
    }
}
