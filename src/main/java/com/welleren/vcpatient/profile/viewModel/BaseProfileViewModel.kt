/*
 * Holds a patient's editable profile and fetches the lookup lists a profile form needs: titles,
 * nationalities, relations, countries, states, cities and areas. From callUserValidationAPI, each
 * step sends a user-validation request and then a list request. Each list handler starts the next
 * step, in the order titles, nationalities, relations, countries, states, cities, areas. The
 * state, city and area steps run only while countryId, stateId and cityId are set. Each list
 * response refills a model list and passes display names to an APICallListener; the on*Selected
 * and find* methods map a chosen name or id back to a model entry. An onError at any step goes to
 * the listener and ends the chain there.
 */
package com.welleren.vcpatient.profile.viewModel

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.welleren.vcpatient.SelviLinApplication
import com.welleren.vcpatient.Secrets
import com.welleren.vcpatient.account.model.Account
import com.welleren.vcpatient.account.model.Area
import com.welleren.vcpatient.account.model.AreaRequest
import com.welleren.vcpatient.account.model.AreaResponse
import com.welleren.vcpatient.account.model.CitiesItem
import com.welleren.vcpatient.account.model.CitiesResponse
import com.welleren.vcpatient.account.model.CommonRequest
import com.welleren.vcpatient.account.model.Countries
import com.welleren.vcpatient.account.model.Country
import com.welleren.vcpatient.account.model.Nationalities
import com.welleren.vcpatient.account.model.Nationality
import com.welleren.vcpatient.account.model.Relation
import com.welleren.vcpatient.account.model.RelationResponse
import com.welleren.vcpatient.account.model.State
import com.welleren.vcpatient.account.model.States
import com.welleren.vcpatient.account.model.Title
import com.welleren.vcpatient.account.model.TitleResponse
import com.welleren.vcpatient.account.model.User
import com.welleren.vcpatient.account.model.login.UserValidateRequest
import com.welleren.vcpatient.account.model.login.UserValidateResponse
import com.welleren.vcpatient.account.quick.registration.model.DuplicateSearchRequest
import com.welleren.vcpatient.account.session.SessionManager
import com.welleren.vcpatient.callbacks.Request
import com.welleren.vcpatient.callbacks.ResponseListener
import com.welleren.vcpatient.configuration.model.IdType
import com.welleren.vcpatient.configuration.viewmodel.ViewModel
import com.welleren.vcpatient.hospital.model.Hospital
import com.welleren.vcpatient.profile.model.edit.EditProfileRequest
import com.welleren.vcpatient.profile.model.search.MagicSearch
import com.welleren.vcpatient.profile.model.search.MagicSearchResponse
import com.welleren.vcpatient.utils.Constants
import com.welleren.vcpatient.utils.DateUtils
import com.welleren.vcpatient.utils.Utility
import com.welleren.vcpatient.utils.retrofit.Errors
import com.welleren.vcpatient.utils.retrofit.RetrofitClient
import com.welleren.vcpatient.utils.retrofit.RetrofitRequest
import com.welleren.vcpatient.vital.network.Resource
import okhttp3.Headers
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseProfileViewModel : ViewModel {

    /**
     * Copies a User into the editable fields. With a null user, every field assigned here becomes
     * null except age 0, isDependent true, primary false and religion empty, so the defaults
     * "India" and 1 for the country are also replaced by null. patientName is built only after
     * first, middle and last names are set, because getFormattedName reads those fields.
     */
    constructor(mUser: User?) {
        this.enterpriseId = mUser?.enterpriseId
        this.facilityId = mUser?.facilityId
        this.registrationNo = mUser?.registrationNo
        this.registrationId = mUser?.registrationId
        this.memberRegistrationId = mUser?.memberRegistrationId
        this.titleId = mUser?.titleId
        this.titleCode = mUser?.title
        this.firstName = mUser?.firstName
        this.middleName = mUser?.middleName
        this.lastName = mUser?.lastName
        this.patientName = getFormattedName()
        this.email = mUser?.email
        this.mobileNo = mUser?.mobileNo
        this.emergencyMobileNumber = mUser?.emergencyMobileNumber
        this.emergencyContactName = mUser?.emergencyContactName
        // A stored age of 0 counts as unknown and is replaced by ageFromDate converted with toInt;
        // a null user gives 0.
        this.age = if (mUser != null && mUser.age == 0) mUser.ageFromDate.toInt() else mUser?.age ?: 0
        this.dob = mUser?.dob
        this.presentCountry = mUser?.presentCountry
        this.countryId = mUser?.countryId
        this.presentState = mUser?.presentState
        this.stateId = mUser?.stateId
        this.presentCity = mUser?.presentCity
        this.cityId = mUser?.cityId
        this.presentArea = mUser?.presentArea
        this.areaId = mUser?.areaId
        this.presentPinCode = mUser?.pinCode
        this.relationshipId = mUser?.relationshipId
        this.emergencyRelationName = mUser?.relationshipName
        this.genderName = mUser?.gender
        this.genderCode = mUser?.genderCode
        this.maritalStatusId = mUser?.maritalStatusId
        this.maritalStatus = mUser?.marital_status
        this.presentFlatHouseNo = mUser?.presentFlatHouseNo
        this.presentStreet = mUser?.presentStreet
        this.isDependent = mUser?.isDependent ?: true
        this.presentNationality = mUser?.nationality
        // presentStateId mirrors stateId here, and onStateSelected later sets both together.
        this.presentStateId = mUser?.stateId
        this.primary = mUser?.primary ?: false
        religion = ""
    }

    /**
     * Leaves every field at its declared default, so countryId starts at 1 and presentCountry at
     * "India". A non-null countryId lets the country step of the lookup chain go on to load
     * states.
     */
    constructor()


    /**
     * Lookup caches filled by the call*API handlers. Each list is cleared and refilled only when a
     * response carries data, so an empty or missing response keeps the previous entries. The
     * find*, on*Selected and is*Exist methods all read these lists.
     */
    val nationalityList = ArrayList<Nationality>()
    val countryList = ArrayList<Country>()
    val stateList = ArrayList<State>()
    val cityList = ArrayList<CitiesItem>()
    val areaList = ArrayList<Area>()
    val relationList = ArrayList<Relation>()
    val titleList = ArrayList<Title>()
    internal val userValidateMLD : MutableLiveData<Resource<UserValidateResponse>> = MutableLiveData()

    var enterpriseId: Int? = null
    var facilityId: Int? = null
    var registrationNo: String? = null
    var registrationId: Int? = 0
    var memberRegistrationId: Int? = 0
    var titleId: Int? = null
    var titleCode: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var patientName: String? = null
    var email: String? = null
    var mobileNo: String? = null
    var emergencyMobileNumber: String? = null
    var emergencyContactName: String? = null
    /**
     * Null or 0 means unknown; prepareUpdateProfileData then derives the age from dob.
     */
    var age: Int? = null
    /**
     * Expected in yyyy-MM-dd'T'HH:mm:ss form once parseDob or parseDobUploadType has run, which is
     * the form displayDob and prepareUpdateProfileData parse.
     */
    var dob: String? = null
    var presentCountry: String? = "India"
    var countryId: Int? = 1
    var presentState: String? = null
    var stateId: Int? = null
    var presentCity: String? = null
    var cityId: Int? = null
    var presentArea: String? = null
    var areaId: Int? = null
    var presentPinCode: String? = null
    var relationshipId: Int? = null
    var emergencyRelationName: String? = null
    var genderName: String? = null
    var genderCode: String? = null
    var maritalStatusId: Int? = null
    var maritalStatus: String? = null
    var presentFlatHouseNo: String? = null
    var presentStreet: String? = null
    var presentNationality: String? = null
    var presentStateId: Int? = null
    var primary: Boolean? = null
    /**
     * Holds only the most recent list or duplicate-search request. Each such call overwrites it,
     * and clear() cancels whatever it holds at that moment. Validation requests are kept in local
     * values and never stored here.
     */
    private var request: Request? = null
    var imageSrc: String? = null

    /**
     * Identity card type id kept as text; getIdentityCardTypeString compares it with each IdType
     * id converted to a string.
     */
    var idType: String? = null
    var presentNationalityId: Int? = null
    var nationalityId: Int? = null
    var idCardValidTill: String? = null
    var backFileType: String? = null
    var frontFileType: String? = null
    var enteredBy: Int? = 9310
    var enteredByName: String? = "ONLINEUSER"

    var selectedFrontIdentityCardUri: Uri? = null
    var selectedBackIdentityCardUri: Uri? = null
    /**
     * Sent unchanged in every update request, together with ageType and emgcountryisd below.
     */
    val mobileCountryCode: String = "91"
    val ageType: String = "Y"
    var portalFlag: Boolean = true
    val emgcountryisd: String = "91"
    var religion: String? = ""
    var payorCategoryId: Int? = 0
    var payorCategoryName: String? = ""
    var registrationTypeId: Int? = null
    /**
     * Sent as the callingFrom value of the update request built by prepareUpdateProfileData.
     */
    var callingFrom: String = "THIRDPARTY"
    var isDependent: Boolean? = true
    var facilityName: String? = null
    var enterpriseName: String? = null
    var fourthName: String? = null
    var emailNA: Boolean? = null

    /**
     * Fixed marital status labels; this class maps none of them to maritalStatusId.
     */
    val maritalList: ArrayList<String> =
        arrayListOf<String>("Single", "Married", "Divorced", "Widow")

    /**
     * Scans every nationality without stopping, so when names repeat, the last match sets
     * nationalityId. When nothing matches, the field is left untouched, and its previous value,
     * possibly null, is returned.
     */
    fun getNationalityId(nationalityName: String): Int? {
        for (nationality in nationalityList) {
            if (nationality.name == nationalityName) {
                nationalityId = nationality.id
            }
        }
        return nationalityId
    }

    /**
     * Looks up a probe Country that carries only the given id, so whether it matches depends on
     * Country's equals. On a miss, indexOf returns -1, the index access throws, and the catch
     * turns that into null. The other find methods use the same pattern.
     */
    fun findCountry(countryId: String): Country? {
        return try {
            val country = Country()
            country.setId(countryId)
            countryList[countryList.indexOf(country)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same probe-and-indexOf lookup over nationalityList; null when the id is absent or the list
     * is empty.
     */
    fun findNationality(nationalityId: Int): Nationality? {
        return try {
            val nationality = Nationality()
            nationality.setId(nationalityId)
            nationalityList[nationalityList.indexOf(nationality)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun findState(stateId: Int): State? {
        return try {
            val state = State()
            state.setId(stateId)
            stateList[stateList.indexOf(state)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun findCity(cityId: Int): CitiesItem? {
        return try {
            val city = CitiesItem()
            city.setId(cityId)
            cityList[cityList.indexOf(city)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Area, Relation and Title probes set the id property directly instead of calling setId, but
     * the lookup works as in findCountry.
     */
    fun findArea(areaId: Int): Area? {
        return try {
            val area = Area()
            area.id = areaId
            areaList[areaList.indexOf(area)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun findRelation(relationId: Int): Relation? {
        return try {
            val relation = Relation()
            relation.id = relationId
            relationList[relationList.indexOf(relation)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun findTitle(titleId: Int): Title? {
        return try {
            val title = Title()
            title.id = titleId
            titleList[titleList.indexOf(title)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Fetches all countries. When data arrives, it refills countryList and reports the trimmed
     * names. The state step then starts whenever countryId is set, even if the response was empty.
     */
    fun callCountryListAPI(listener: APICallListener) {
        val countryListEndpoint = Secrets.getCountryListEndpoint(3)
        val call = RetrofitClient.getAPIInterface().fetchCountry(countryListEndpoint, Countries.CountriesRequest())
        request = RetrofitRequest(call, object : ResponseListener<Countries> {
            override fun onResponse(response: Countries?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    countryList.clear()
                    val list = ArrayList<String>()
                    for (country in data) {
                        // Only the display name is trimmed; the Country stored in countryList
                        // keeps the name as received.
                        list.add(country.name.trim())
                        countryList.add(country)
                    }
                    listener.onCountryListReceived(list)
                }
                // Reads the countryId field, not anything in the response; a null id ends the
                // chain at countries, so states, cities and areas are not loaded.
                if (countryId != null) {
                    callStateUserValidationAPI(listener)
                }
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            // A transport failure ends the chain here with no listener callback; every step works
            // this way except the duplicate search, which at least turns loading off.
            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /** Validates the user, then loads the states of the current country. */
    fun callStateUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    // The validation response body is not read; any successful reply moves on to
                    // the states of the countryId held at that moment.
                    countryId?.let { callStateListAPI(it.toString(), listener) }
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /** Validates the user, then loads the cities of the current state. */
    fun callCityUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    // Uses the stateId field as it is when the reply arrives; a null stateId stops
                    // the chain before cities.
                    stateId?.let { callCityListAPI(it.toString(), listener) }
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /** Validates the user, then loads the titles. */
    fun callUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    // Any successful validation reply starts the title step, which is the first
                    // list of the chain; an error reply goes to listener.onError and no list
                    // loads.
                    callTitleAPI(listener)
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /**
     * Fetches nationalities. When data arrives, it replaces nationalityList and reports the
     * trimmed names. The relation step at the end runs even when the list is empty, so an empty
     * nationality answer does not stop the chain.
     */
    fun callNationalityListAPI(listener: APICallListener) {
        val nationalityListEndpoint = Secrets.getNationalityListEndpoint(3)
        val call = RetrofitClient.getAPIInterface()
            .fetchNationality(nationalityListEndpoint, Nationalities.NationalitiesRequest())
        request = RetrofitRequest(call, object : ResponseListener<Nationalities> {
            override fun onResponse(response: Nationalities?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    nationalityList.clear()
                    val list = ArrayList<String>()
                    for (nationality in data) {
                        list.add(nationality.name.trim())
                        nationalityList.add(nationality)
                    }
                    listener.onNationalityListReceived(list)
                }
                callRelationUserValidationAPI(listener)
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /**
     * Trims both sides and ignores case, stops at the first match, and sets nationalityId,
     * presentNationalityId and presentNationality together. It returns nationalityId as text, so
     * with no match and no earlier id the result is the string "null".
     */
    fun onNationalitySelected(nationalityName: String): String {
        for (nationality in nationalityList) {
            if (nationalityName.trim().equals(nationality.name.trim(), ignoreCase = true)) {
                nationalityId = nationality.id
                presentNationalityId = nationality.id
                presentNationality = nationality.name
                break
            }
        }
        return nationalityId.toString()
    }

    /**
     * countryId must be numeric text, because toInt runs before the request is built and throws
     * otherwise; "1" sends StatesRequest(1). When data arrives, stateList is replaced and the
     * trimmed names are reported. The city step then runs regardless.
     */
    fun callStateListAPI(countryId: String, listener: APICallListener) {
        val stateListEndpoint = Secrets.getStateListEndpoint(3)
        val call = RetrofitClient.getAPIInterface()
            .fetchState(stateListEndpoint, States.StatesRequest(countryId.toInt()))
        request = RetrofitRequest(call, object : ResponseListener<States> {
            override fun onResponse(response: States?, headers: Headers) {
                val states = response?.states
                if (states != null && states.isNotEmpty()) {
                    stateList.clear()
                    val list = ArrayList<String>()
                    for (state in states) {
                        list.add(state.name.trim())
                        stateList.add(state)
                    }
                    listener.onStateListReceived(list)
                }
                callCityUserValidationAPI(listener)
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /**
     * Same shape as callStateListAPI, for the cities of stateId, which must be numeric text. The
     * area step runs afterwards whether or not any cities came back.
     */
    fun callCityListAPI(stateId: String, listener: APICallListener) {
        val cityListEndpoint = Secrets.getCityListEndpoint(3)
        val call = RetrofitClient.getAPIInterface()
            .fetchCities(cityListEndpoint, CitiesResponse.CitiesRequest(stateId.toInt()))
        request = RetrofitRequest(call, object : ResponseListener<CitiesResponse> {
            override fun onResponse(response: CitiesResponse?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    cityList.clear()
                    val list = ArrayList<String>()
                    for (city in data) {
                        list.add(city.name.trim())
                        cityList.add(city)
                    }
                    listener.onCityListReceived(list)
                }
                callAreUserValidationAPI(listener)
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /** Validates the user, then loads the areas of the current city. */
    fun callAreUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    if (cityId != null) {
                        // Passes the cityId field with no pin code, so areas are requested for the
                        // whole city.
                        callAreaListAPI(cityId, null, listener)
                    }
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /** Validates the user, then loads the nationalities. */
    fun callNationalityUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    callNationalityListAPI(listener)
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /** Validates the user, then searches for duplicate registrations of the mobile number. */
    fun callDuplicateSearchUserValidationAPI(mobileNumber: String?, listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    // mobileNumber is captured from the outer call and passed on unchanged, null
                    // included.
                    callDuplicateSearchAPI(mobileNumber, listener)
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /**
     * Requests areas by city id, pin code or both; pincode must be digits or null, since toInt
     * runs before the call. This is the last step of the lookup chain and starts no further
     * request.
     */
    fun callAreaListAPI(cityId: Int?, pincode: String?, listener: APICallListener) {
        val areasEndpoint = Secrets.fetchAreasEndpoint(3)
        val call = RetrofitClient.getAPIInterface()
            .fetchAreas(areasEndpoint, AreaRequest(cityId, pincode?.toInt()))
        request = RetrofitRequest(call, object : ResponseListener<AreaResponse> {
            override fun onResponse(response: AreaResponse?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    areaList.clear()
                    val list = ArrayList<String>()
                    for (area in data) {
                        // An area with a null name is still added to areaList but left out of the
                        // reported names, so positions in the reported list and in areaList can
                        // differ.
                        area.name?.let { list.add(it.trim()) }
                        areaList.add(area)
                    }
                    listener.onAreaListReceived(list)
                }
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /**
     * Looks up areas by pin code, optionally narrowed by cityIdAPI, and lets PinCodeApiListener
     * refill the location fields from the answer. Only a positive pin code clears the state, city
     * and area first; null or 0 leaves them as they are. With pin code 123456, the six fields are
     * cleared, the areas are reported, and the listener processes the same response; an empty
     * answer reports nothing and leaves the fields null.
     */
    fun callPinCodeAPI(userPresentArea: String = "", cityIdAPI: Int?, pinCode: Int?, listener: APICallListener) {
        // A new pin code invalidates the previously selected location
        if (pinCode != null && pinCode > 0) {
            stateId = null
            presentState = null
            cityId = null
            presentCity = null
            areaId = null
            presentArea = null
        }
        val areasEndpoint = Secrets.fetchAreasEndpoint(3)
        val call = RetrofitClient.getAPIInterface().fetchAreas(areasEndpoint, AreaRequest(cityIdAPI, pinCode))
        request = RetrofitRequest(call, object : ResponseListener<AreaResponse> {
            override fun onResponse(response: AreaResponse?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    areaList.clear()
                    val list = ArrayList<String>()
                    for (area in data) {
                        area.name?.let { list.add(it.trim()) }
                        areaList.add(area)
                    }
                    listener.onAreaListReceived(list)
                    // PinCodeApiListener refills state, city and area from the answer and reports
                    // them; the area matched by name for userPresentArea then replaces its area id.
                    PinCodeApiListener(pinCode, this@BaseProfileViewModel, userPresentArea, listener).onResponse(response, headers)
                    // If userPresentArea matches no area name, onAreaSelected changes nothing, and
                    // whatever PinCodeApiListener set stays.
                    if (pinCode != null && pinCode > 0) {
                        onAreaSelected(userPresentArea)
                    }
                }
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /**
     * Fetches relations and reports their names untrimmed. A relation with a null name stays in
     * relationList but is not reported. The country step follows whether or not relations came
     * back.
     */
    fun callRelationAPI(listener: APICallListener) {
        val relationsEndpoint = Secrets.fetchRelationsEndpoint(3)
        val call = RetrofitClient.getAPIInterface().fetchRelations(relationsEndpoint, CommonRequest())
        request = RetrofitRequest(call, object : ResponseListener<RelationResponse> {
            override fun onResponse(response: RelationResponse?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    relationList.clear()
                    val list = ArrayList<String>()
                    for (relation in data) {
                        relation.name?.let { list.add(it) }
                        relationList.add(relation)
                    }
                    // Removes only the first "Self" from the display names; relationList still
                    // contains that relation, so lookups over it can still find it.
                    list.remove("Self")
                    listener.onRelationReceived(list)
                }
                callCountryUserValidationAPI(listener)
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /** Validates the user, then loads the countries. */
    fun callCountryUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    callCountryListAPI(listener)
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /**
     * Fetches titles and reports their names untrimmed. A title with a null name stays in
     * titleList but is missing from the reported names. It then starts the nationality step, even
     * when no titles came back.
     */
    fun callTitleAPI(listener: APICallListener) {
        val titlesEndpoint = Secrets.fetchTitlesEndpoint(3)
        val call = RetrofitClient.getAPIInterface().fetchTitles(titlesEndpoint, CommonRequest())
        request = RetrofitRequest(call, object : ResponseListener<TitleResponse> {
            override fun onResponse(response: TitleResponse?, headers: Headers) {
                val data = response?.data
                if (data != null && data.isNotEmpty()) {
                    titleList.clear()
                    val list = ArrayList<String>()
                    for (title in data) {
                        title.name?.let { list.add(it) }
                        titleList.add(title)
                    }
                    listener.onTitleReceived(list)
                }
                callNationalityUserValidationAPI(listener)
            }

            override fun onError(status: Int, errors: Errors) {
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
            }
        })
        request?.enqueue()
    }

    /** Validates the user, then loads the relations. */
    fun callRelationUserValidationAPI(listener: APICallListener) {
        val userValidation = Secrets.getUserValidation(3)
        val sessionManager: SessionManager = SessionManager.getInstance()
        val request = RetrofitRequest(
            RetrofitClient.getAPIInterface().getUserValidationAPI(userValidation, UserValidateRequest("external")),
            object : ResponseListener<UserValidateResponse> {
                override fun onResponse(response: UserValidateResponse?, headers: Headers) {
                    callRelationAPI(listener)
                }

                override fun onError(status: Int, errors: Errors) {
                    listener.onError(status, errors)
                }

                override fun onFailure(throwable: Throwable) {
                }
            })
        request.enqueue()
    }

    /**
     * Shows loading, then searches registrations for the mobile number within
     * Constants.ENTERPRISE_ID. Every outcome, including a transport failure, turns loading off
     * again.
     */
    fun callDuplicateSearchAPI(mobileNumber: String?, listener: APICallListener) {
        listener.loading(true)
        val duplicateSearchEndpoint = Secrets.callDuplicateSearchApiEndpoint(3)
        val call = RetrofitClient.getAPIInterface()
            .callDuplicateSearchApi(duplicateSearchEndpoint, prepareDuplicateSearchData(mobileNumber))
        request = RetrofitRequest(call, object : ResponseListener<MagicSearchResponse> {
            override fun onResponse(response: MagicSearchResponse?, headers: Headers) {
                listener.loading(false)
                // isNullOrEmpty is true for a null response or null data, so the !! calls run only
                // on a non-empty list. Null entries are dropped, and an empty answer produces no
                // callback besides loading(false).
                if (!response?.data.isNullOrEmpty()) {
                    listener.onDuplicateFound(response!!.data!!.filterNotNull())
                }
            }

            override fun onError(status: Int, errors: Errors) {
                listener.loading(false)
                listener.onError(status, errors)
            }

            override fun onFailure(throwable: Throwable) {
                listener.loading(false)
            }
        })
        request?.enqueue()
    }

    /**
     * Scopes the search with Constants.ENTERPRISE_ID, not the enterpriseId field, so the scope
     * does not follow the loaded user.
     */
    private fun prepareDuplicateSearchData(mobileNumber: String?): DuplicateSearchRequest {
        return DuplicateSearchRequest(mobileNumber, Constants.ENTERPRISE_ID)
    }

    /**
     * Builds the update body from the current field values. The arguments are positional, so their
     * order must match EditProfileRequest's constructor; registrationId and firstName each fill
     * two positions.
     */
    fun prepareUpdateProfileData(): EditProfileRequest {
        var patientAge = 0
        // Any stored age other than null or 0 is sent as is.
        if (this.age != null && this.age != 0) {
            patientAge = this.age ?: 0
        } else {
            // Age is unknown, derive it from the date of birth
            try {
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                // dob must be in yyyy-MM-dd'T'HH:mm:ss form. A null dob parses an empty string,
                // which throws, and the catch leaves patientAge at 0.
                patientAge = DateUtils.calculateAge(format.parse(dob ?: "")).years
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return EditProfileRequest(
            enterpriseId, enterpriseName, facilityId, facilityName,
            registrationId, firstName, registrationId, registrationNo, patientName, dob,
            genderCode, mobileNo, mobileCountryCode, patientAge, ageType, imageSrc,
            portalFlag, registrationTypeId, titleId, titleCode, firstName, middleName, lastName,
            fourthName, email, emailNA, maritalStatusId, emergencyContactName, emergencyMobileNumber, emgcountryisd,
            emergencyRelationName, presentPinCode, presentCountry, countryId, presentState, stateId, presentCity,
            cityId, presentArea, areaId, religion, presentStreet, presentFlatHouseNo, payorCategoryId,
            payorCategoryName, presentStateId, callingFrom, nationalityId, primary, memberRegistrationId,
            relationshipId
        )
    }

    /**
     * Returns the names of the configured identity card types in configuration order, or an empty
     * list when no configuration is loaded.
     */
    fun getIdentityCardTypes(): List<String> {
        val list = ArrayList<String>()
        val identityCard = getIdentityCard()
        if (identityCard.isNotEmpty()) {
            for (i in identityCard.indices) {
                list.add(identityCard[i].name)
            }
        }
        return list
    }

    /**
     * Reads idTypeList from the application's configuration, or returns a new empty list when the
     * configuration is null.
     */
    fun getIdentityCard(): List<IdType> {
        val config = SelviLinApplication.getInstance().configuration
        return if (config != null) {
            config.idTypeList
        } else {
            ArrayList()
        }
    }

    /**
     * Returns the id of the first type whose name equals type exactly, case included. A null or
     * unknown name gives 1.
     */
    fun getIdentityCardTypeId(type: String?): Int {
        val identityCard = getIdentityCard()
        val typeName = type ?: ""
        for (i in identityCard.indices) {
            if (identityCard[i].name == typeName) {
                return identityCard[i].id
            }
        }
        return 1
    }

    /**
     * Reverse of getIdentityCardTypeId for the idType field: idType "2" returns the name of the
     * type whose id is 2. A null idType or no match gives an empty string.
     */
    fun getIdentityCardTypeString(): String {
        val identityCardTypes = getIdentityCard()
        if (idType == null) {
            return ""
        }
        for (i in identityCardTypes.indices) {
            if (identityCardTypes[i].id.toString() == idType) {
                return identityCardTypes[i].name
            }
        }
        return ""
    }

    /**
     * Stores the URI and its file type together, so isFrontFileTypePdf always reflects the file
     * currently chosen; the back side works the same way.
     */
    fun setSelectedFrontIdentityCardUri(identityCardUriFront: Uri?, frontFileType: String?) {
        selectedFrontIdentityCardUri = identityCardUriFront
        this.frontFileType = frontFileType
    }

    fun setSelectedBackIdentityCardUri(identityCardUriBack: Uri?, backFileType: String?) {
        selectedBackIdentityCardUri = identityCardUriBack
        this.backFileType = backFileType
    }

    /**
     * Kotlin's equals with ignoreCase returns false when the receiver is null, so an unset type
     * counts as not PDF, while "PDF" and "pdf" both count.
     */
    fun isFrontFileTypePdf(): Boolean {
        return frontFileType.equals("pdf", ignoreCase = true)
    }

    fun isBackFileTypePdf(): Boolean {
        return backFileType.equals("pdf", ignoreCase = true)
    }

    /**
     * Trims both names and ignores case; null or blank input returns false without scanning.
     * onStateSelected does not trim, so a name with a trailing space passes here but selects
     * nothing there.
     */
    fun isStateExist(stateName: String?): Boolean {
        if (stateName.isNullOrBlank()) {
            return false
        }
        for (state in stateList) {
            if (state.name.trim().equals(stateName.trim(), ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    fun isCityExist(cityName: String?): Boolean {
        if (cityName.isNullOrBlank()) {
            return false
        }
        for (city in cityList) {
            if (city.name.trim().equals(cityName.trim(), ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * An area whose name is null never matches, because a null name compared with ignoreCase is
     * unequal to any non-null text.
     */
    fun isAreaExist(areaName: String?): Boolean {
        if (areaName.isNullOrBlank()) {
            return false
        }
        for (area in areaList) {
            if (area.name?.trim().equals(areaName.trim(), ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Formats dob as dd/MM/yyyy, assuming it is stored in the server format. Through the overload
     * it calls, dob is rewritten in that same format. Returns an empty string when dob is blank or
     * cannot be parsed.
     */
    fun displayDob(): String {
        return parseDob(dob, "yyyy-MM-dd'T'HH:mm:ss")
    }

    /**
     * Formats a Date as dd/MM/yyyy without touching dob; null gives an empty string.
     */
    fun parseDob(date: Date?): String {
        var formattedDate = ""
        if (date == null) {
            return ""
        }
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            formattedDate = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return formattedDate
    }

    /** Returns [dob] as dd/MM/yyyy and stores it in the server format. */
    fun parseDob(dob: String?, multiSearchFormat: String): String {
        var formattedDate = ""
        if (!dob.isNullOrBlank()) {
            try {
                // Example: dob "15-08-1990" with format "dd-MM-yyyy" returns "15/08/1990" and
                // stores "1990-08-15T00:00:00". When parsing fails, the catch leaves this.dob
                // unchanged and returns "".
                val date = SimpleDateFormat(multiSearchFormat, Locale.ENGLISH).parse(dob)
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                val displayDate = sdf.format(date)
                this.dob = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(date)
                formattedDate = displayDate
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return formattedDate
    }

    /**
     * Same conversion into the server format, but with no display string and no catch: a
     * ParseException reaches the caller with dob left as it was. Blank input stores an empty dob
     * instead.
     */
    @Throws(ParseException::class)
    fun parseDobUploadType(dob: String?, multiSearchFormat: String) {
        if (!dob.isNullOrBlank()) {
            val date = SimpleDateFormat(multiSearchFormat, Locale.ENGLISH).parse(dob)
            this.dob = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(date)
        } else {
            this.dob = ""
        }
    }

    /**
     * Joins first, middle and last names with single spaces, skips null parts, and also stores the
     * result in patientName. First "A", middle null, last "B" gives "A B". An empty middle name
     * gives "A  B", because only the ends are trimmed. All three null gives "".
     */
    fun getFormattedName(): String {
        var name = firstName ?: ""
        middleName?.let { name = "$name $it" }
        val fullName = lastName?.let { "$name $it" } ?: name
        patientName = fullName.trim()
        return fullName.trim()
    }

    /**
     * Cancels only the request held in the request field, that is, the latest list or
     * duplicate-search call.
     */
    override fun clear() {
        request?.cancel()
    }

    /**
     * Matches ignoring case but without trimming; the first match sets stateId, presentStateId and
     * presentState. cityId and areaId are cleared every time, even with no match, so no city or
     * area id from the earlier state survives, while presentCity and presentArea keep their text.
     * Returns stateId as text, which is "null" when none has been set.
     */
    fun onStateSelected(stateName: String): String {
        for (state in stateList) {
            if (stateName.equals(state.name, ignoreCase = true)) {
                stateId = state.id
                presentStateId = state.id
                presentState = state.name
                break
            }
        }
        cityId = null
        areaId = null
        return stateId.toString()
    }

    /**
     * Same matching as onStateSelected, over cityList. It always clears areaId and returns the
     * matched cityId, or the earlier one when nothing matches.
     */
    fun onCitySelected(cityName: String): Int? {
        for (city in cityList) {
            if (cityName.equals(city.name, ignoreCase = true)) {
                cityId = city.id
                presentCity = city.name
                break
            }
        }
        areaId = null
        return cityId
    }

    /**
     * Sets areaId and presentArea on the first case-insensitive name match; with no match nothing
     * changes, and unlike the state and city selectors it clears nothing.
     */
    fun onAreaSelected(areaName: String) {
        for (area in areaList) {
            if (areaName.equals(area.name, ignoreCase = true)) {
                areaId = area.id
                presentArea = area.name
                break
            }
        }
    }

    /**
     * Reads the file into a buffer sized from its length and returns the bytes Base64-encoded. A
     * missing or unreadable file returns "" instead of throwing.
     */
    fun encodeFileToBase64Binary(yourFile: File): String {
        val size = yourFile.length().toInt()
        val bytes = ByteArray(size)
        try {
            BufferedInputStream(FileInputStream(yourFile)).use { stream ->
                stream.read(bytes, 0, size)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return ""
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }
        // NO_WRAP keeps the encoded text on a single line without line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Scans the cached hospital list without stopping, so the last hospital with that enterpriseId
     * decides the name. No match or no list gives "", and a matching hospital with a null name
     * gives null.
     */
    fun getEnterpriseNameFromId(enterpriseId: Int): String? {
        val hospitalList: List<Hospital>? = Utility.getHospitalList()
        var name: String? = ""
        if (hospitalList != null) {
            for (hospital in hospitalList) {
                if (hospital.enterpriseId == enterpriseId) {
                    name = hospital.enterPriseName
                }
            }
        }
        return name
    }

    /**
     * Same scan, but matches the hospital id against facilityId and returns that hospital's
     * description.
     */
    fun getFacilityNameFromId(facilityId: Int): String? {
        val hospitalList: List<Hospital>? = Utility.getHospitalList()
        var name: String? = ""
        if (hospitalList != null) {
            for (hospital in hospitalList) {
                if (hospital.id == facilityId) {
                    name = hospital.description
                }
            }
        }
        return name
    }

    /**
     * Receives the results of the lookup chain and of the duplicate search. List callbacks carry
     * display names in response order, and the on*Selected methods map a chosen name back to its
     * ids. Within this class, loading is called only around the duplicate search.
     */
    interface APICallListener {
        fun loading(isLoading: Boolean)

        fun onAreaListReceived(areaList: List<String>)

        fun onCityListReceived(cityList: List<String>)

        fun onCountryListReceived(countryList: List<String>)

        fun onDuplicateFound(dependents: List<MagicSearch>)

        /**
         * Receives the HTTP status and errors of the step that failed; no later step of the chain
         * runs after it.
         */
        fun onError(status: Int, errors: Errors)

        fun onNationalityListReceived(nationalityList: List<String>)

        fun onPinCodeReceived(stateName: String?, cityName: String?, areaName: String?)

        fun onProfileUpdate(account: List<Account>?, message: String?)

        fun onRelationReceived(relationList: List<String>)

        fun onStateListReceived(stateList: List<String>)

        fun onTitleReceived(titleList: List<String>)
    }

}
