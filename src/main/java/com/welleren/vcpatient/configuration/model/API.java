package com.welleren.vcpatient.configuration.model;

/**
 * The "apis" block of configuration.json; no caller reads its members.
 */
public class API {
}
