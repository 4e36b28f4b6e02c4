-- One small data set for every test; each test runs in a transaction that is rolled back.
DELETE FROM efcode_virtual_unit;
DELETE FROM srz_dept;
DELETE FROM sys_dept;
DELETE FROM sys_user;

INSERT INTO sys_dept (dept_id, parent_id, zone) VALUES
('100', '0', NULL), ('110', '100', NULL), ('111', '110', NULL), ('120', '100', NULL), ('130', '100', NULL),
('200', '0', 3), ('300', '0', NULL), ('400', '0', NULL), ('500', '0', NULL), ('601', '0', NULL), ('700', '0', NULL);

-- unittypecode 10 is an enforcement unit, 11 a duty unit under it; 601 and 602 point at each other
INSERT INTO srz_dept (organizationId, name, parentid, unittypecode, sequence, zzdisplaypath) VALUES
('100', '市局', NULL, '10', '1', '市局'),
('110', '分局', '100', '11', '2', '市局/分局'),
('111', '派出所', '110', '11', '3', '市局/分局/派出所'),
('120', '稽查队', '100', '99', '4', '市局/稽查队'),
('601', '甲', '602', '11', '5', '甲'),
('602', '乙', '601', '11', '6', '乙'),
('700', '新单位', '100', '10', '7', '市局/新单位');

INSERT INTO efcode_virtual_unit (vir_id, vir_parent_id, vir_name, vir_ancestors, vir_include_search,
    vir_include_statistics, vir_show_at_business, sys_dept_id, srz_organization_id, order_num, cust_order_num) VALUES
('V1', NULL, '市局', 'V1', '是', '是', '是', '100', '100', 1, 1),
('V2', 'V1', '分局', 'V1,V2', '是', '否', '是', '110', '110', 2, 1),
('V3', 'V1', '稽查队', 'V1,V3', '否', '是', '否', '120', '120', 3, 1),
('V4', 'V1', '综合科', 'V1,V4', '否', '否', '否', '130', NULL, 4, 1),
('V9', NULL, '乙区业务', 'V9', '是', '是', '是', '200', NULL, 1, 2),
('V10', NULL, '乙区', 'V10', '否', '否', '否', '200', NULL, 2, 2),
('V11', NULL, '丙区一', 'V11', '否', '否', '是', '300', NULL, 1, 3),
('V12', NULL, '丙区二', 'V12', '否', '否', '是', '300', NULL, 2, 3),
('V13', NULL, '丁区一', 'V13', '否', '否', '否', '400', NULL, 3, 3),
('V14', NULL, '丁区二', 'V14', '否', '否', '否', '400', NULL, 4, 3);

INSERT INTO sys_user (user_id, dept_id, fullname, login_name, user_name, mobile_number, salt, password, status, user_source) VALUES
(1, '100', '管理员', 'admin', 'admin', '13800000001', 'aaaaaa', 'x', '0', 1),
(11, '110', '张三', 'zhangsan', 'zhangsan', '13800000011', 'abc123', 'x', '0', 10),
(12, '111', '李四', 'lisi', 'lisi', '13800000012', 'abc123', 'x', '0', 10),
(13, '120', '王五', 'wangwu', 'wangwu', '13800000013', 'abc123', 'x', '0', 1),
(14, '130', '赵六', 'zhaoliu', 'zhaoliu', '13800000014', 'abc123', 'x', '0', 10),
(15, '500', '钱七', 'qianqi', 'qianqi', '13800000015', 'abc123', 'x', '0', 10),
(20, '200', '孙八', 'sunba', 'sunba', NULL, 'abc123', 'x', '0', 1),
(30, '300', '周九', 'zhoujiu', 'zhoujiu', NULL, 'abc123', 'x', '0', 1),
(40, '400', '吴十', 'wushi', 'wushi', NULL, 'abc123', 'x', '0', 1),
(61, '601', '郑一', 'zhengyi', 'zhengyi', NULL, 'abc123', 'x', '0', 1);
