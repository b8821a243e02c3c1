/*
 * Empty class used as the default payload of AutomaticStationsRequest.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

class Data
