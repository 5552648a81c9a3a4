/*
 * Extends Page with a TestItem array named test; as a Serializable class, it can be written with
 * Java object serialization.
 */
package com.welleren.vcpatient.book_test.model;

import com.welleren.vcpatient.configuration.model.Page;
import com.welleren.vcpatient.preventive.model.TestItem;

import java.io.Serializable;

public class Testlistresponse extends Page implements Serializable {

    private TestItem[] test;

    public TestItem[] getTest() {
        return test;
    }

    public void setTest(TestItem[] test) {
        this.test = test;
    }

}
