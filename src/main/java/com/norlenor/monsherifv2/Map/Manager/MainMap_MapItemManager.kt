/*
 * Declares MainMap_MapItemManager as an empty class without any members.
 */
package com.norlenor.monsherifv2.Map.Manager

class MainMap_MapItemManager
