package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;
import io.swagger.annotations.ApiModel;

/**
 * Amounts shared out to an order or an order line.
 */
@ApiModel("分摊金额DTO")
public class SoShareAmountDTO implements IEntity {
}
