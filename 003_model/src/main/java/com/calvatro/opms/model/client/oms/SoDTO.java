package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;
import io.swagger.annotations.ApiModel;

/**
 * Sales order (base of CreateSoDTO).
 */
@ApiModel("订单表DTO")
public class SoDTO implements IEntity {
}
