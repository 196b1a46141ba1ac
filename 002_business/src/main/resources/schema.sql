-- OPMS tables: snake_case of the PO (without PO) and of its properties; ids are set by the code.

CREATE TABLE IF NOT EXISTS com_dic_port (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    port_code VARCHAR(64),
    port_name VARCHAR(255),
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS com_call_log (
    id BIGINT NOT NULL PRIMARY KEY,
    call_system VARCHAR(64),
    call_type VARCHAR(16),
    call_method VARCHAR(255),
    trace_id VARCHAR(64),
    time_elapsed BIGINT,
    result_code VARCHAR(64),
    request_param LONGTEXT,
    response_param LONGTEXT,
    result_msg LONGTEXT,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS trade_dictionary (
    id BIGINT NOT NULL PRIMARY KEY,
    trade_method_code VARCHAR(64),
    trade_method_cn_name VARCHAR(255),
    trade_method_en_name VARCHAR(255),
    status INT,
    remark VARCHAR(500),
    is_deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS com_org_trade_method (
    id BIGINT NOT NULL PRIMARY KEY,
    src_store_id BIGINT,
    src_store_code VARCHAR(64),
    src_store_name VARCHAR(255),
    src_merchant_id BIGINT,
    src_merchant_code VARCHAR(64),
    src_merchant_name VARCHAR(255),
    target_store_id BIGINT,
    target_store_code VARCHAR(64),
    target_store_name VARCHAR(255),
    target_merchant_id BIGINT,
    target_merchant_code VARCHAR(64),
    target_merchant_name VARCHAR(255),
    trade_method INT,
    status INT,
    effective_time DATETIME,
    expire_time DATETIME,
    remark VARCHAR(500),
    company_id BIGINT,
    is_deleted BIGINT DEFAULT 0,
    version_no INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(64),
    create_time DATETIME,
    create_time_db DATETIME DEFAULT CURRENT_TIMESTAMP,
    server_ip VARCHAR(64),
    update_userid BIGINT,
    update_username VARCHAR(64),
    update_time DATETIME,
    update_time_db DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
);

CREATE TABLE IF NOT EXISTS com_attach_file (
    id BIGINT NOT NULL PRIMARY KEY,
    name VARCHAR(255),
    ext_name VARCHAR(32),
    url VARCHAR(1000),
    size BIGINT,
    object_type INT,
    object_id BIGINT,
    object_code VARCHAR(64)
);
