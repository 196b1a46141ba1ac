package com.calvatro.opms.model.dto.api.supplier;

import java.io.Serializable;

/**
 * Supplier product in the open API.
 */
public class SupplierProductApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
