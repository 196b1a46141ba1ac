package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;
import io.swagger.annotations.ApiModel;

/**
 * Rebate of a sales order.
 */
@ApiModel("订单返利DTO")
public class SoRebateDTO implements IEntity {
}
