package com.welleren.vcpatient.diagnostics.model;

/** Element type of the package list LiveData; nothing reads its members. */
public class Package {
}
