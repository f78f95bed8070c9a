/*
 * Holds payment configuration: nullable lists of pay mode codes and purchasable options.
 */
package com.framework.data.entity

import java.io.Serializable

/**
 * @description 支付配置数据
 */
class PayConfigEntity : Serializable {
    var payConfig: Entity? = null

    /**
     * As an inner class, each Entity needs an enclosing PayConfigEntity instance.
     */
    inner class Entity {
        var payModes: List<Int>? = null
        var payOptions: List<PayOptionEntity>? = null
    }

}
