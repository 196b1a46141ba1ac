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

CREATE TABLE IF NOT EXISTS contract (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    contract_code VARCHAR(64),
    contract_change_code VARCHAR(64),
    contract_type INT,
    contract_property VARCHAR(64),
    contract_status INT,
    supplier_code VARCHAR(64),
    supplier_name VARCHAR(255),
    merchant_id BIGINT,
    merchant_code VARCHAR(64),
    merchant_name VARCHAR(255),
    currency_code VARCHAR(16),
    payment_method VARCHAR(64),
    payment_period_type INT,
    payment_period_day INT,
    invoice_type INT,
    is_foreign_trade INT,
    effective_time DATETIME,
    expire_time DATETIME,
    is_valid INT,
    is_pause INT,
    is_return INT,
    is_change INT,
    change_user_type INT,
    change_reason VARCHAR(500),
    old_contract_id BIGINT,
    old_contract_code VARCHAR(64),
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(64),
    create_time DATETIME,
    update_userid BIGINT,
    update_username VARCHAR(64),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS contract_category (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    contract_id BIGINT,
    contract_code VARCHAR(64),
    category_id BIGINT,
    category_code VARCHAR(64),
    category_name VARCHAR(255),
    is_deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS contract_contact (
    id BIGINT NOT NULL PRIMARY KEY,
    contract_id BIGINT,
    contract_code VARCHAR(64),
    is_default INT,
    is_deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS contract_fee (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    contract_id BIGINT,
    contract_code VARCHAR(64),
    fee_type_code VARCHAR(64),
    fee_type_name VARCHAR(255),
    count_type INT,
    count_period INT,
    count_standard INT,
    deduction_rate DECIMAL(20,6),
    fee_amount DECIMAL(20,6),
    is_guarantee INT,
    guarantee_amount DECIMAL(20,6),
    fee_calculate_rule_detail TEXT,
    audit_type INT,
    create_fee_bill_type INT,
    remark VARCHAR(500),
    is_deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS contract_store (
    id BIGINT NOT NULL PRIMARY KEY,
    contract_id BIGINT,
    contract_code VARCHAR(64),
    store_code VARCHAR(64),
    store_name VARCHAR(255),
    is_deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS contract_attach (
    id BIGINT NOT NULL PRIMARY KEY,
    contract_id BIGINT,
    contract_code VARCHAR(64),
    attach_name VARCHAR(255),
    attach_path VARCHAR(500),
    is_confirm INT DEFAULT 0,
    version_no INT,
    is_deleted INT DEFAULT 0,
    update_userid BIGINT,
    update_username VARCHAR(64),
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS contract_template (
    id BIGINT NOT NULL PRIMARY KEY,
    template_code VARCHAR(64),
    template_name VARCHAR(255),
    contract_type INT,
    template_version INT,
    template_attachment VARCHAR(500),
    template_attachment_name VARCHAR(255),
    upload_time DATETIME,
    remark VARCHAR(500),
    merchant_id BIGINT,
    merchant_code VARCHAR(64),
    merchant_name VARCHAR(255),
    is_deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS contract_product_price (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    contract_id BIGINT,
    contract_code VARCHAR(64),
    contract_type INT,
    contract_property INT,
    merchant_id BIGINT,
    merchant_code VARCHAR(64),
    merchant_name VARCHAR(255),
    store_id BIGINT,
    store_code VARCHAR(64),
    store_name VARCHAR(255),
    supplier_code VARCHAR(64),
    supplier_name VARCHAR(255),
    mp_id BIGINT,
    mp_code VARCHAR(64),
    mp_name VARCHAR(255),
    mp_barcode VARCHAR(64),
    mp_spec VARCHAR(255),
    mp_measurement_unit VARCHAR(32),
    mp_purchase_unit VARCHAR(32),
    mp_conversion_rate DECIMAL(20,6),
    mp_brand_code VARCHAR(64),
    mp_brand_name VARCHAR(255),
    mp_type INT,
    category_id BIGINT,
    category_name VARCHAR(255),
    currency_code VARCHAR(16),
    cost_tax_rate DECIMAL(20,6),
    cost_with_tax_unit_amt DECIMAL(20,6),
    cost_without_tax_unit_amt DECIMAL(20,6),
    cost_tax_amt DECIMAL(20,6),
    sale_tax_rate DECIMAL(20,6),
    sale_with_tax_unit_amt DECIMAL(20,6),
    sale_without_tax_unit_amt DECIMAL(20,6),
    min_order_quantity DECIMAL(20,6),
    settlement_party_type INT,
    service_fee_type VARCHAR(32),
    service_fee DECIMAL(20,6),
    service_fee_value DECIMAL(20,6),
    distribution_channel VARCHAR(32),
    is_including_delivery_fee VARCHAR(8),
    is_main_supplier INT,
    effective_time DATETIME,
    expire_time DATETIME,
    payment_period_type INT,
    payment_period_day INT,
    payment_period_id BIGINT,
    invoice_type INT,
    settle_type INT,
    settle_rate DECIMAL(20,6),
    is_deleted BIGINT DEFAULT 0,
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME
);

CREATE TABLE IF NOT EXISTS supplier_product (
    id BIGINT NOT NULL PRIMARY KEY,
    company_id BIGINT,
    supplier_code VARCHAR(64),
    mp_code VARCHAR(64),
    contract_type INT,
    effective_time DATETIME,
    expire_time DATETIME,
    is_holiday_distribution INT,
    order_interval_unit INT,
    status INT,
    effective_status INT,
    is_deleted INT DEFAULT 0,
    create_userid BIGINT,
    create_username VARCHAR(64),
    create_time DATETIME,
    update_time DATETIME
);
