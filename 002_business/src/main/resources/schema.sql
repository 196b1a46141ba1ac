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

-- replenishment: rules, parameters, strategies, results; rule config, audit config, unique log

CREATE TABLE IF NOT EXISTS pl_rule (
    id BIGINT NOT NULL PRIMARY KEY,
    rule_code VARCHAR(255),
    status INT,
    company_id BIGINT,
    rule_name VARCHAR(255),
    merchant_id BIGINT,
    merchant_code VARCHAR(255),
    merchant_name VARCHAR(255),
    pl_model_type INT,
    effective_time DATETIME,
    expire_time DATETIME,
    effective_status INT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_rule_detail (
    id BIGINT NOT NULL PRIMARY KEY,
    rule_code VARCHAR(255),
    `key` VARCHAR(255),
    `value` LONGTEXT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_rule_mp (
    id BIGINT NOT NULL PRIMARY KEY,
    rule_code VARCHAR(255),
    mp_name VARCHAR(255),
    company_id BIGINT,
    mp_id BIGINT,
    mp_code VARCHAR(255),
    min_on_shelf_num DECIMAL(20,4),
    order_num DECIMAL(20,4),
    reorder_point_num DECIMAL(20,4),
    order_interval_value DECIMAL(20,4),
    order_interval_unit INT,
    promotion_id BIGINT,
    promotion_code VARCHAR(255),
    promotion_name VARCHAR(255),
    promotion_type INT,
    promotion_start_time VARCHAR(255),
    promotion_end_time VARCHAR(255),
    order_date DATETIME,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_rule_org (
    id BIGINT NOT NULL PRIMARY KEY,
    rule_code VARCHAR(255),
    company_id BIGINT,
    org_type INT,
    org_id BIGINT,
    org_code VARCHAR(255),
    org_name VARCHAR(255),
    store_id BIGINT,
    store_code VARCHAR(255),
    store_name VARCHAR(255),
    warehouse_id BIGINT,
    warehouse_code VARCHAR(255),
    warehouse_name VARCHAR(255),
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_rule_category (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    rule_code VARCHAR(255),
    category_id BIGINT,
    category_code VARCHAR(255),
    category_name VARCHAR(255),
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_mp_config (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    merchant_code VARCHAR(255),
    merchant_name VARCHAR(255),
    store_code VARCHAR(255),
    store_name VARCHAR(255),
    mp_id BIGINT,
    mp_code VARCHAR(255),
    mp_name VARCHAR(255),
    max_stock_num DECIMAL(20,4),
    min_stock_num DECIMAL(20,4),
    moq_num DECIMAL(20,4),
    mp_type INT,
    use_type INT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_dist_strategy (
    id BIGINT NOT NULL PRIMARY KEY,
    strategy_code VARCHAR(255),
    status INT,
    effective_time DATETIME,
    expire_time DATETIME,
    is_deleted BIGINT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME,
    company_id BIGINT,
    strategy_name VARCHAR(255),
    merchant_code VARCHAR(255),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_dist_strategy_mp (
    id BIGINT NOT NULL PRIMARY KEY,
    is_deleted BIGINT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME,
    company_id BIGINT,
    strategy_code VARCHAR(255),
    mp_id BIGINT,
    mp_code VARCHAR(255),
    mp_name VARCHAR(255),
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_mp_result (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    pl_rule_code VARCHAR(255),
    pl_model_type INT,
    merchant_id BIGINT,
    merchant_code VARCHAR(255),
    merchant_name VARCHAR(255),
    store_id BIGINT,
    store_code VARCHAR(255),
    store_name VARCHAR(255),
    warehouse_id BIGINT,
    warehouse_code VARCHAR(255),
    warehouse_name VARCHAR(255),
    inventory_id BIGINT,
    inventory_code VARCHAR(255),
    inventory_name VARCHAR(255),
    mp_id BIGINT,
    mp_code VARCHAR(255),
    mp_name VARCHAR(255),
    mp_barcode VARCHAR(255),
    mp_brand_name VARCHAR(255),
    mp_measure_unit VARCHAR(255),
    mp_spec VARCHAR(255),
    category_name VARCHAR(255),
    mp_rule_id BIGINT,
    available_stock_num DECIMAL(20,4),
    min_on_shelf_num DECIMAL(20,4),
    ongoing_stock_num DECIMAL(20,4),
    request_num DECIMAL(20,4),
    request_result_type INT,
    request_code VARCHAR(255),
    run_status INT,
    run_err_msg LONGTEXT,
    data_collect_status INT,
    create_order_status INT,
    cost_unit_taxed_amt DECIMAL(20,4),
    cost_unit_un_taxed_amt DECIMAL(20,4),
    cost_tax_rate DECIMAL(20,4),
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_mp_ration_result (
    id BIGINT NOT NULL PRIMARY KEY,
    pl_mp_result_id BIGINT,
    confidence_level DECIMAL(20,4),
    normal_distribution_value DECIMAL(20,4),
    order_cost DECIMAL(20,4),
    order_lead_time DECIMAL(20,4),
    order_lead_total_num DECIMAL(20,4),
    order_num DECIMAL(20,4),
    reorder_point_num DECIMAL(20,4),
    replenishment_cycle DECIMAL(20,4),
    standard_deviation DECIMAL(20,4),
    stockholding_cost DECIMAL(20,4),
    cycle_total_num DECIMAL(20,4),
    data_calculate_status INT,
    sales_forecast LONGTEXT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_mp_regular_result (
    id BIGINT NOT NULL PRIMARY KEY,
    pl_mp_result_id BIGINT,
    confidence_level DECIMAL(20,4),
    cycle_total_num DECIMAL(20,4),
    normal_distribution_value DECIMAL(20,4),
    order_interval_value DECIMAL(20,4),
    order_lead_time DECIMAL(20,4),
    order_num DECIMAL(20,4),
    standard_deviation DECIMAL(20,4),
    data_calculate_status INT,
    order_interval_unit INT,
    first_replenishment_date DATETIME,
    sales_forecast LONGTEXT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS pl_mp_promotion_result (
    id BIGINT NOT NULL PRIMARY KEY,
    pl_mp_result_id BIGINT,
    promotion_id BIGINT,
    promotion_code VARCHAR(255),
    promotion_name VARCHAR(255),
    promotion_type INT,
    promotion_start_time VARCHAR(255),
    promotion_end_time VARCHAR(255),
    order_num DECIMAL(20,4),
    order_date DATETIME,
    data_calculate_status INT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(255),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(255),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS rule (
    id BIGINT NOT NULL PRIMARY KEY,
    rule_code VARCHAR(255),
    rule_type_code VARCHAR(255),
    company_id BIGINT,
    rule_name VARCHAR(255),
    is_deleted INT DEFAULT 0,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS rule_detail (
    id BIGINT NOT NULL PRIMARY KEY,
    rule_code VARCHAR(255),
    e_key VARCHAR(255),
    e_value LONGTEXT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS rule_log (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    rule_code VARCHAR(255),
    log_content LONGTEXT,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS audit_config (
    id BIGINT NOT NULL PRIMARY KEY,
    super_audit_role_id BIGINT,
    super_audit_role_name VARCHAR(255),
    audit_type INT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS audit_level_role (
    id BIGINT NOT NULL PRIMARY KEY,
    audit_level INT,
    audit_level_node_id BIGINT,
    audit_level_node_name VARCHAR(255),
    ref_id BIGINT,
    audit_type INT,
    audit_state INT,
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS com_audit_config (
    id BIGINT NOT NULL PRIMARY KEY,
    audit_config_id BIGINT,
    node_level INT,
    node_role_id BIGINT,
    node_role_name VARCHAR(255),
    company_id BIGINT,
    is_deleted INT DEFAULT 0,
    create_time DATETIME
);

CREATE TABLE IF NOT EXISTS com_uniq_log (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    code VARCHAR(255),
    type VARCHAR(255),
    create_time DATETIME
);

