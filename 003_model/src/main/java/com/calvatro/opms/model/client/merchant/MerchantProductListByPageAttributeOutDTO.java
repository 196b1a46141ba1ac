package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;

/**
 * Attribute of a product in MerchantProductListByPageOutDTO.
 */
public class MerchantProductListByPageAttributeOutDTO implements Serializable {
    /**
     * Has no fields, so an instance carries nothing but its class identity.
     */
    private static final long serialVersionUID = 1L;
}
