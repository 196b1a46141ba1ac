/*
 * Serializable type with no fields of its own beyond serialVersionUID.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;

/**
 * Product price request.
 */
public class MerchantProductPriceInputDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
