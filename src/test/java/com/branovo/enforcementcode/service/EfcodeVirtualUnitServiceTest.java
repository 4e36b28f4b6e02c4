/*
 * Exercises IEfcodeVirtualUnitService against data.sql, with each test in a rolled-back
 * transaction. It covers unit lookup, filtered and paged listing, the full and business trees, and
 * descendant queries under each flag. It also covers creating, changing and deleting units, along
 * with the zone they write to sys_dept, and paging, adding, changing and deleting the users under
 * a unit. Writes are read back through the service, SysUserMapper or plain JDBC, so each is
 * checked where it lands.
 */
package com.branovo.enforcementcode.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.hutool.crypto.digest.DigestUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.branovo.enforcementcode.domain.bo.EfcodeVirtualUnitBo;
import com.branovo.enforcementcode.domain.bo.UnitUserBo;
import com.branovo.enforcementcode.domain.vo.EfcodeVirtualUnitVo;
import com.branovo.enforcementcode.domain.vo.UnitUserVo;

import java.util.List;

import org.dromara.common.core.exception.ServiceException;
import org.dromara.common.mybatis.core.page.PageQuery;
import org.dromara.common.mybatis.core.page.TableDataInfo;
import org.dromara.system.domain.SysUser;
import org.dromara.system.mapper.SysUserMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
@Sql("/data.sql")
class EfcodeVirtualUnitServiceTest {

    @Autowired
    private IEfcodeVirtualUnitService service;

    @Autowired
    private SysUserMapper sysUserMapper;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Unit ids in result order, for containsExactly checks.
     */
    private static List<String> virIds(List<EfcodeVirtualUnitVo> units) {
        return units.stream().map(EfcodeVirtualUnitVo::getVirId).toList();
    }

    private static PageQuery page(int pageNum, int pageSize) {
        PageQuery pageQuery = new PageQuery();
        pageQuery.setPageNum(pageNum);
        pageQuery.setPageSize(pageSize);
        return pageQuery;
    }

    /**
     * Reads sys_dept.zone directly, bypassing the service. queryForObject gives null for a NULL
     * column and throws if no row matches the id.
     */
    private Integer zoneOf(String deptId) {
        return jdbcTemplate.queryForObject("SELECT zone FROM sys_dept WHERE dept_id = ?", Integer.class, deptId);
    }

    @Test
    void looksUpAUnit() {
        EfcodeVirtualUnitVo unit = service.queryById("V2");
        assertThat(unit.getVirName()).isEqualTo("分局");
        // Ancestors list the root first and the unit itself last.
        assertThat(unit.getVirAncestors()).isEqualTo("V1,V2");
        // An unknown id gives null rather than an exception.
        assertThat(service.queryById("nope")).isNull();
        assertThat(service.findVirIdBySysDeptId("110")).isEqualTo("V2");
        // Department 500 has no unit.
        assertThat(service.findVirIdBySysDeptId("500")).isNull();
        assertThat(service.hasChildByVirId("V1")).isTrue();
        // V2 has no children.
        assertThat(service.hasChildByVirId("V2")).isFalse();
    }

    @Test
    void listsAndPagesUnitsByAnyFieldOrderedByVirId() {
        EfcodeVirtualUnitBo byName = new EfcodeVirtualUnitBo();
        // 局 finds V2, which is named 分局, so names match in part and not only in full.
        byName.setVirName("局");
        assertThat(virIds(service.queryList(byName))).containsExactly("V1", "V2");

        EfcodeVirtualUnitBo byFlags = new EfcodeVirtualUnitBo();
        // Both criteria must hold for a unit to be listed.
        byFlags.setVirShowAtBusiness("是");
        byFlags.setVirIncludeSearch("否");
        assertThat(virIds(service.queryList(byFlags))).containsExactly("V11", "V12");

        TableDataInfo<EfcodeVirtualUnitVo> page = service.queryPageList(new EfcodeVirtualUnitBo(), page(2, 3));
        // An empty bo matches all ten units.
        assertThat(page.getTotal()).isEqualTo(10);
        // virId sorts as text: V1, V10, V11, V12, V13, V14, V2, V3, V4, V9. Page 2 of size 3 is
        // therefore the fourth to sixth units, V12 to V14.
        assertThat(virIds(page.getRows())).containsExactly("V12", "V13", "V14");
    }

    @Test
    void buildsTheTreeAndTheBusinessTree() {
        // The tree lists V2 to V4 before V9 to V14, so it is not in virId text order like
        // queryList.
        assertThat(virIds(service.queryTreeList()))
                .containsExactly("V1", "V2", "V3", "V4", "V9", "V10", "V11", "V12", "V13", "V14");
        // The business tree keeps five units, including V11 and V12, even though they are excluded
        // from search.
        assertThat(virIds(service.queryBusinessTreeList())).containsExactly("V1", "V2", "V9", "V11", "V12");
    }

    @Test
    void createsAUnitUnderItsParent() {
        EfcodeVirtualUnitBo bo = new EfcodeVirtualUnitBo();
        bo.setVirParentId("V1");
        bo.setVirName("新单位");
        bo.setSrzOrganizationId("700");
        bo.setVirZone(5L);
        // No virId was set, so the insert must fill one in and write it back into the bo.
        assertThat(service.insertByBo(bo)).isTrue();

        // The generated id is 32 lowercase hex characters.
        assertThat(bo.getVirId()).matches("[0-9a-f]{32}");
        EfcodeVirtualUnitVo created = service.queryById(bo.getVirId());
        // V1 is a root, so the new unit's ancestors are V1 followed by its own id.
        assertThat(created.getVirAncestors()).isEqualTo("V1," + bo.getVirId());
        // The organization id becomes sysDeptId, and virZone 5 is written to zone on department
        // 700.
        assertThat(created.getSysDeptId()).isEqualTo("700");
        // No orderNum was given, yet 7 is stored.
        assertThat(created.getOrderNum()).isEqualTo(7L);
        assertThat(zoneOf("700")).isEqualTo(5);

        EfcodeVirtualUnitBo root = new EfcodeVirtualUnitBo();
        root.setVirId("R1");
        root.setSrzOrganizationId("700");
        service.insertByBo(root);
        // A unit without a parent is a root, whose ancestors are only its own id; a virId given by
        // the caller is kept.
        assertThat(service.queryById("R1").getVirAncestors()).isEqualTo("R1");

        EfcodeVirtualUnitBo withoutOrganization = new EfcodeVirtualUnitBo();
        withoutOrganization.setVirId("R2");
        withoutOrganization.setOrderNum(9L);
        assertThat(service.insertByBo(withoutOrganization)).isTrue();
        // Insert also succeeds without an organization id, and a given orderNum is kept.
        assertThat(service.queryById("R2").getOrderNum()).isEqualTo(9L);
    }

    @Test
    void changesAUnit() {
        EfcodeVirtualUnitBo bo = new EfcodeVirtualUnitBo();
        bo.setVirId("V3");
        bo.setVirName("稽查支队");
        assertThat(service.updateByBo(bo)).isTrue();
        EfcodeVirtualUnitVo changed = service.queryById("V3");
        assertThat(changed.getVirName()).isEqualTo("稽查支队");
        // Only the set fields change, so renaming V3 keeps its ancestors V1,V3.
        assertThat(changed.getVirAncestors()).isEqualTo("V1,V3");

        EfcodeVirtualUnitBo move = new EfcodeVirtualUnitBo();
        move.setVirId("V9");
        move.setSysDeptId("700");
        move.setVirZone(6L);
        service.updateByBo(move);
        assertThat(zoneOf("700")).isEqualTo(6);
        // Moving V9 to department 700 writes zone 6 there and leaves no zone on 200.
        assertThat(zoneOf("200")).isNull();
    }

    @Test
    void deletesUnitsAndClearsTheirZone() {
        // 200 has zone 3 beforehand, so the null afterwards comes from the delete.
        assertThat(zoneOf("200")).isEqualTo(3);
        assertThat(service.deleteWithValidByIds(List.of("V9", "V10"), true)).isTrue();
        assertThat(service.queryById("V9")).isNull();
        assertThat(service.queryById("V10")).isNull();
        assertThat(zoneOf("200")).isNull();
    }

    @Test
    void findsDescendantsForEachFlag() {
        assertThat(virIds(service.queryDescendants("V1", false, false, false))).containsExactly("V1", "V2", "V3", "V4");
        assertThat(virIds(service.queryDescendants("V1", true, false, false))).containsExactly("V1", "V2");
        assertThat(virIds(service.queryDescendants("V1", false, true, false))).containsExactly("V1", "V3");
        // The start unit is in every result. The first two flags each keep only the units marked
        // for them, and set together they give the union: V2 from one, V3 from the other. V4
        // matches neither.
        assertThat(virIds(service.queryDescendants("V1", true, true, false))).containsExactly("V1", "V2", "V3");
        assertThat(virIds(service.queryDescendants("V1", false, false, true))).containsExactly("V1", "V2");
        // A leaf returns only itself.
        assertThat(virIds(service.queryDescendants("V2", false, false, false))).containsExactly("V2");
    }

    @Test
    void pagesTheUsersUnderAUnit() {
        TableDataInfo<UnitUserVo> users = service.queryUsersBySysDeptId("100", null, false, page(1, 3));
        // The four are users 1, 11, 13 and 14, the same set the unflagged filter gives for
        // department 100; page 1 of size 3 shows the first three.
        assertThat(users.getTotal()).isEqualTo(4);
        assertThat(users.getRows()).extracting(UnitUserVo::getUserId).containsExactly(1L, 11L, 13L);
        UnitUserVo own = users.getRows().get(0);
        UnitUserVo sub = users.getRows().get(1);
        assertThat(own.getIsSubDeptUser()).isFalse();
        // User 1 belongs to 100 itself; user 11 is in a sub-department, shown with its path 市局/分局.
        assertThat(sub.getIsSubDeptUser()).isTrue();
        assertThat(sub.getZzDisplayPath()).isEqualTo("市局/分局");
        assertThat(sub.getLoginName()).isEqualTo("zhangsan");
        // This is the same userSource 10 that addUser sets on local users.
        assertThat(sub.getUserSource()).isEqualTo(10);

        assertThat(service.queryUsersBySysDeptId("100", "zhang", false, page(1, 10)).getRows())
                .extracting(UnitUserVo::getUserId).containsExactly(11L);
        TableDataInfo<UnitUserVo> global = service.queryUsersBySysDeptId(null, "1380000001", true, page(1, 2));
        assertThat(global.getTotal()).isEqualTo(5);
        // With a null department and the flag set, the search spans all users: five match, and
        // page 1 of size 2 shows users 11 and 12.
        assertThat(global.getRows()).extracting(UnitUserVo::getUserId).containsExactly(11L, 12L);

        TableDataInfo<UnitUserVo> none = service.queryUsersBySysDeptId(" ", null, false, page(1, 10));
        assertThat(none.getTotal()).isZero();
        // A blank department id gives an empty page with total 0, not every user.
        assertThat(none.getRows()).isEmpty();
    }

    @Test
    void addsChangesAndDeletesLocalUsers() {
        UnitUserBo bo = new UnitUserBo();
        bo.setDeptId("110");
        bo.setFullname("新人");
        bo.setLoginName("xinren");
        bo.setPassword("secret");
        service.addUser(bo);
        SysUser added = sysUserMapper.selectOne(Wrappers.<SysUser>lambdaQuery().eq(SysUser::getLoginName, "xinren"));
        // The department id given is stored as organizationId, and status defaults to 0.
        assertThat(added.getUserSource()).isEqualTo(10);
        assertThat(added.getOrganizationId()).isEqualTo("110");
        assertThat(added.getStatus()).isEqualTo("0");
        // The stored password is the MD5 hex of the login name, plain password and generated salt,
        // joined in that order.
        assertThat(added.getPassword()).isEqualTo(DigestUtil.md5Hex("xinren" + "secret" + added.getSalt()));

        UnitUserBo change = new UnitUserBo();
        change.setUserId(added.getUserId());
        change.setFullname("老人");
        change.setLoginName("laoren");
        change.setPassword("other");
        change.setMobileNumber("139");
        service.updateUser(change);
        SysUser changed = sysUserMapper.selectById(added.getUserId());
        assertThat(changed.getNickName()).isEqualTo("老人");
        assertThat(changed.getMobileNumber()).isEqualTo("139");
        assertThat(changed.getLoginName()).isEqualTo("laoren");
        // The hash is rebuilt from the new login and password but with the salt from creation, so
        // the salt is kept.
        assertThat(changed.getPassword()).isEqualTo(DigestUtil.md5Hex("laoren" + "other" + added.getSalt()));

        service.deleteUsers(new Long[] {added.getUserId(), 11L});
        // The new user and seeded user 11 are both gone.
        assertThat(sysUserMapper.selectByIds(List.of(added.getUserId(), 11L))).isEmpty();
    }

    @Test
    void refusesUserChangesTheRulesForbid() {
        UnitUserBo duplicate = new UnitUserBo();
        duplicate.setLoginName("zhangsan");
        duplicate.setPassword("secret");
        // zhangsan is already user 11's login.
        assertThatThrownBy(() -> service.addUser(duplicate)).isInstanceOf(ServiceException.class).hasMessageContaining("已存在");

        UnitUserBo noPassword = new UnitUserBo();
        noPassword.setLoginName("fresh");
        assertThatThrownBy(() -> service.addUser(noPassword)).isInstanceOf(ServiceException.class).hasMessageContaining("密码");

        // An update with no userId is refused.
        assertThatThrownBy(() -> service.updateUser(new UnitUserBo())).isInstanceOf(ServiceException.class);
        UnitUserBo missing = new UnitUserBo();
        missing.setUserId(999L);
        assertThatThrownBy(() -> service.updateUser(missing)).hasMessage("用户不存在");

        UnitUserBo foreign = new UnitUserBo();
        foreign.setUserId(13L);
        foreign.setFullname("改");
        // User 13 may not be edited through this service.
        assertThatThrownBy(() -> service.updateUser(foreign)).hasMessageContaining("仅允许编辑");

        UnitUserBo rename = new UnitUserBo();
        rename.setUserId(11L);
        rename.setLoginName("lisi");
        // lisi is already taken by another user.
        assertThatThrownBy(() -> service.updateUser(rename)).hasMessageContaining("已存在");
        // the stored hash covers the login name, so a new name needs the password again
        rename.setLoginName("zhangsan2");
        assertThatThrownBy(() -> service.updateUser(rename)).hasMessageContaining("密码");
        // Both failed renames leave user 11's login unchanged.
        assertThat(sysUserMapper.selectById(11L).getLoginName()).isEqualTo("zhangsan");

        assertThatThrownBy(() -> service.deleteUsers(new Long[] {12L, 13L})).hasMessageContaining("不允许删除");
        // The refusal removes none of the batch: user 12 is still present.
        assertThat(sysUserMapper.selectById(12L)).isNotNull();
    }
}
