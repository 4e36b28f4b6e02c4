-- Stand-in tables of the framework's system module, read and written by the module.
CREATE TABLE IF NOT EXISTS sys_dept (
    dept_id   VARCHAR(64) NOT NULL PRIMARY KEY,
    parent_id VARCHAR(64),
    zone      INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS sys_user (
    user_id         BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    dept_id         VARCHAR(64),
    fullname        VARCHAR(100),
    login_name      VARCHAR(100),
    user_name       VARCHAR(100),
    nick_name       VARCHAR(100),
    organization_id VARCHAR(64),
    mobile_number   VARCHAR(32),
    salt            VARCHAR(32),
    password        VARCHAR(100),
    status          VARCHAR(8),
    user_source     INT
) DEFAULT CHARSET = utf8mb4;
