/*
 * Declares MainMap_MapItem as an empty class without state or behaviour.
 */
package com.norlenor.monsherifv2.Map.Objects

class MainMap_MapItem
