/*
 * Carries no data; only the type of an instance has meaning.
 */
package com.zalmevia.peixun.bean

class UpdateH5Event
