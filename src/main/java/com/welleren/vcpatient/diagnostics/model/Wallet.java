package com.welleren.vcpatient.diagnostics.model;

/** Element type of a response field nothing reads yet. */
public class Wallet {
}
