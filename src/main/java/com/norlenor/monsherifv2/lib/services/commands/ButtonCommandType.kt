/*
 * Kinds of button command, each with an integer id passed on with sends.
 */
package com.norlenor.monsherifv2.lib.services.commands

enum class ButtonCommandType (val id: Int){
    SMS(0),
    CALL(1);
}
