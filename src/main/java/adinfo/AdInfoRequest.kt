package adinfo

/**
 * Request for the ad-info refresh in CommonApplication.refreshMGuidAdInfo.
 */
class AdInfoRequest
