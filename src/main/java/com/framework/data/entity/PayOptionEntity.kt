package com.framework.data.entity

import java.io.Serializable

/**
 * @description 支付选项
 *
 * price        价格
 * originPrice  原价
 * period       时长
 * index        排序
 * tags         标签，多个标签
 */
data class PayOptionEntity(
    val id: String,
    val name: String,
    val price: Double,
    val originPrice: Double,
    val period: Int,
    val isDefault: Int,
    val index: Int,
    val tags: List<String>,
    val productId:String
) : Serializable
