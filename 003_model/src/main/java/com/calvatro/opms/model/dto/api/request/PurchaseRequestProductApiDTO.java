package com.calvatro.opms.model.dto.api.request;

import java.io.Serializable;

/**
 * Product line of a purchase request order in the open API.
 */
public class PurchaseRequestProductApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
