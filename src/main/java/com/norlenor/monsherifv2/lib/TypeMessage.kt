/*
 * Message kinds that showSneakerFor maps to a banner title and style.
 */
package com.norlenor.monsherifv2.lib

enum class TypeMessage
{
    SUCCESS,
    INFO,
    WARNING,
    ERROR
}
