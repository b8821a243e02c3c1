/*
 * Callback that receives the Notification of a tapped governorate alert row.
 */
package com.melnevan.ncm.presentation.map.alert_map

import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification

interface ListChildClickListener{
    fun onChildClick(notification: Notification)
}
