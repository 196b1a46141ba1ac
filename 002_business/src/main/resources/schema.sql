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
