// Stand-in for the Sadad bank SDK's TravelTypeList, which no registry serves: the travel types a caller passes for a toll payment.
package ir.draritra.paymentmodule.Model.response.travel;

import ir.draritra.paymentmodule.Model.response.organization.ServiceInfo;

public class TravelTypeList extends ServiceInfo {
}
