/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.calvatro.opms.model.vo.request;

public class PurchaseRequestProductVO {
}
